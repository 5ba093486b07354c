// Stand-in for kotlin.Pair (obfuscated name).
package u5;
public final class e_2 {
    public final Object a, b;
    public e_2(Object a, Object b) { this.a = a; this.b = b; }
}
