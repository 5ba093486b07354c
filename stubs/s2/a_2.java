// Stand-in for the datatransport singleton a Dagger @Provides method hands out (f).
package s2;

public final class a_2 {
    public static final a_2 f = new a_2();
}
