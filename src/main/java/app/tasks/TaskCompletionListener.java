/*
 * Completes a TaskCompletionSource from a finished task: success sets the task's result, and
 * failure sets its exception. kind picks the switch branch, and both branches run the same steps.
 */
package app.tasks;

import java.util.Objects;

import w3.TaskCompletionSource;
import w3.TaskContinuation;
import w3.TaskResult;

public final class TaskCompletionListener implements TaskContinuation {
    public final int kind;

    public final TaskCompletionSource callback;

    public TaskCompletionListener(int kind, TaskCompletionSource callback) {
        this.kind = kind;
        this.callback = callback;
    }

    // Passes the finished task's result or failure on to the completion source.
    @Override
    public final Object onTaskFinished(TaskResult task) {
        switch (this.kind) {
            case 0: {
                if (task.isSuccessful()) {
                    this.callback.setResult(task.getResult());
                } else {
                    Exception e = task.getException();
                    // A failed task that reports no exception makes requireNonNull throw
                    // NullPointerException, and the source is left incomplete.
                    Objects.requireNonNull(e);
                    this.callback.setException(e);
                }
            }
            // Returns null in both branches.
            return null;
            default: {
                if (task.isSuccessful()) {
                    this.callback.setResult(task.getResult());
                } else {
                    Exception e = task.getException();
                    Objects.requireNonNull(e);
                    this.callback.setException(e);
                }
            }
            return null;
        }
    }
}
