// Stand-in for Play services' Task (library not served here): a result or exception slot completed once.
package tasks;

public class TaskResult {
    private boolean complete;
    private Object result;
    private Exception exception;
    public synchronized void setResult(Object value) { complete(value, null); }
    public synchronized void setException(Exception e) { complete(null, e); }
    private void complete(Object value, Exception e) {
        if (complete) throw new IllegalStateException("Task is already complete");
        complete = true;
        result = value;
        exception = e;
    }
    public synchronized Object getResult() {
        if (!complete) throw new IllegalStateException("Task is not yet complete");
        // Wraps in a plain RuntimeException; Play services throws RuntimeExecutionException
        // instead.
        if (exception != null) throw new RuntimeException(exception);
        return result;
    }
    public synchronized Exception getException() { return exception; }
}
