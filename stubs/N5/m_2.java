// Stand-in for kotlin.text.StringsKt (obfuscated name): contains, split$default (mask 4 = limit defaulted), startsWith.
package N5;
import java.util.List;
import kotlin.text.StringsKt;
public final class m_2 {
    public static boolean H(CharSequence s, CharSequence o, boolean ignoreCase) { return StringsKt.contains(s, o, ignoreCase); }
    public static List d0(CharSequence s, String[] d, int limit, int mask) { return StringsKt.split(s, d, false, (mask & 4) != 0 ? 0 : limit); }
    public static boolean f0(String s, String prefix, boolean ignoreCase) { return StringsKt.startsWith(s, prefix, ignoreCase); }
}
