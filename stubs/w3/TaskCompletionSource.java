// Stand-in for the Play services TaskCompletionSource: the side that completes a task.
package w3;

public final class TaskCompletionSource {
    private final CompletableTask task = new CompletableTask();

    public void setResult(Object value) {
        task.setResult(value);
    }

    public void setException(Exception error) {
        task.setException(error);
    }

    public CompletableTask getTask() {
        return task;
    }
}
