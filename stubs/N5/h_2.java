// Stand-in for kotlin.text.Regex (obfuscated name): hands on to it.
package N5;
public final class h_2 {
    final kotlin.text.Regex a;
    public h_2(String pattern) { a = new kotlin.text.Regex(pattern); }
    public static kotlin.sequences.Sequence b(h_2 r, CharSequence s) { return r.a.findAll(s, 0); }
}
