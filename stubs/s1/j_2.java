// Stand-in for androidx.window's Version: a major, b minor, c patch.
package s1;

public final class j_2 {
    public final int a, b, c;
    public j_2(int a, int b, int c) { this.a = a; this.b = b; this.c = c; }
}
