// Stand-in for kotlin.text.StringsKt ($default forms; mask bit 2 = 2nd parameter defaulted, 4 = 3rd) under a made-up name.
package text;
import java.util.List;
import kotlin.text.StringsKt;
public final class StringFunctions {
    public static int indexOf(CharSequence s, String o, int start, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(s, o, (mask & 2) != 0 ? 0 : start, (mask & 4) == 0 && ignoreCase);
    }
    public static List split(CharSequence s, char[] d, int limit, int mask) { return StringsKt.split(s, d, false, (mask & 4) != 0 ? 0 : limit); }
    public static CharSequence trim(String s) { return StringsKt.trim((CharSequence) s); }
    public static boolean containsChar(CharSequence s, char c) { return StringsKt.contains(s, c, false); }
}
