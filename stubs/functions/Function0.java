// Stand-in for kotlin.jvm.functions.Function0 under a made-up name (F5.a_2 is its obfuscated name).
package functions;
public interface Function0 extends F5.a_2<Object> {
    Object invoke();
}
