// Stand-in for kotlin.text.MatcherMatchResult (obfuscated name); c is its lazily built groupValues list.
package N5;
import java.util.regex.Matcher;
public final class e_2 {
    final Matcher a;
    public d_2 c;
    public e_2(Matcher m, CharSequence input) { a = m; }
}
