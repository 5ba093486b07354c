// Stand-in for Firebase components' OptionalProvider (library not served here): a provider given later, once.
package T3;

public class q_2 {
    public static final e4.a_2 d = () -> null;
    public G3.d_2 a;
    public e4.a_2 b = d;
}
