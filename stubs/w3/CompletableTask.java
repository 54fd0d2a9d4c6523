// Stand-in for the Play services Task implementation: completes once, then runs its listeners on their executors.
package w3;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class CompletableTask extends TaskResult {
    public volatile boolean canceled;
    private boolean complete;
    private Object result;
    private Exception exception;
    private final List<Runnable> listeners = new ArrayList<>();

    /** Runs the listener, a TaskContinuation, on the executor once the task completes. */
    public void addCompletionListener(Executor executor, Object listener) {
        Runnable run = () -> executor.execute(() -> ((TaskContinuation) listener).onTaskFinished(this));
        synchronized (this) {
            if (!complete) {
                listeners.add(run);
                return;
            }
        }
        run.run();
    }

    public void setResult(Object value) {
        finish(value, null);
    }

    public void setException(Exception error) {
        finish(null, error);
    }

    private void finish(Object value, Exception error) {
        List<Runnable> waiting;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = error;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        waiting.forEach(Runnable::run);
    }

    @Override
    public synchronized boolean isComplete() {
        return complete;
    }

    @Override
    public synchronized boolean isSuccessful() {
        return complete && !canceled && exception == null;
    }

    /**
     * Before completion this stub returns null and wraps a failure in IllegalStateException; Play
     * services instead throws IllegalStateException while incomplete, CancellationException when
     * canceled and RuntimeExecutionException on failure.
     */
    @Override
    public synchronized Object getResult() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    @Override
    public synchronized Exception getException() {
        return exception;
    }
}
