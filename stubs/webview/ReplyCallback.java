// Stand-in for an R8-merged Kotlin lambda class; variant 1 is postMessage's callback, which ignores the outcome.
package webview;

import kotlin.jvm.functions.Function1;

public final class ReplyCallback implements Function1<Object, Object> {
    public ReplyCallback(int variant) { }
    public Object invoke(Object outcome) { return null; }
}
