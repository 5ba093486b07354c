// Stand-in for the Flutter engine's reply to an incoming method call: keeps the first answer for the Dart side.
package handlers;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
/**
 * Keeps the first answer and ignores later ones, where Flutter's engine reply throws on a second
 * submission.
 */
public class MethodReply extends O4.l_2 {
    public Object result;
    public String errorCode, errorMessage;
    public Object errorDetails;
    public boolean notImplemented;
    public volatile boolean answered;
    private final CountDownLatch done = new CountDownLatch(1);
    private void end() { answered = true; done.countDown(); }
    @Override public synchronized void success(Object r) { if (!answered) { result = r; end(); } }
    @Override public synchronized void error(String code, String message, Object details) {
        if (!answered) { errorCode = code; errorMessage = message; errorDetails = details; end(); }
    }
    @Override public synchronized void notImplemented() { if (!answered) { notImplemented = true; end(); } }
    public boolean await(long timeoutMillis) {
        try { return done.await(timeoutMillis, TimeUnit.MILLISECONDS); } catch (InterruptedException e) { Thread.currentThread().interrupt(); return answered; }
    }
}
