// Stand-in for Play services' SuccessContinuation (library not served here).
package tasks;

public interface SuccessStep {
    TaskResult then(Object result);
}
