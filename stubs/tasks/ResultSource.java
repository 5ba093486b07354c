// Stand-in for Play services' TaskCompletionSource (library not served here): completes its task.
package tasks;

public class ResultSource {
    public final TaskResult task = new TaskResult();
    public void setResult(Object value) { task.setResult(value); }
}
