// Stand-in for kotlin.jvm.internal.Lambda (obfuscated name of lambdas.Lambda).
package G5;
public abstract class i_2<R> extends lambdas.Lambda {
    public i_2(int arity) { super(arity); }
}
