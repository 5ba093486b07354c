// Stand-in for kotlin.jvm.internal.Lambda under a made-up name.
package lambdas;
public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) { super(arity); }
}
