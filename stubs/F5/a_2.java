// Stand-in for kotlin.jvm.functions.Function0 (obfuscated name).
package F5;
public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    R invoke();
}
