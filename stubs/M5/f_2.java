// Stand-in for kotlin.sequences.SequencesKt (obfuscated name): count.
package M5;
public final class f_2 {
    public static int a0(kotlin.sequences.Sequence s) { return kotlin.sequences.SequencesKt.count(s); }
}
