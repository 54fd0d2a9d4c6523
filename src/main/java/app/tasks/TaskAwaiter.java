/*
 * Blocks the calling thread until a task completes or the wait ends, then turns the task's state
 * into a return value or an exception. A listener on a separate executor counts down a latch when
 * the task finishes, so the wait does not rely on the calling thread to run it.
 */
package app.tasks;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import k3.TaskUtils;

import w3.CompletableTask;

import y0.CountDownListener;

public abstract class TaskAwaiter {
    public static final ExecutorService continuationExecutor = TaskUtils.newExecutor("awaitEvenIfOnMainThread task continuation executor");

    // Waits at most four seconds; a task that is still unfinished then ends in a TimeoutException.
    public static Object awaitTask(CompletableTask task) throws InterruptedException, TimeoutException {
        final int AWAIT_TIME_SECONDS = 4;

        CountDownLatch latch = new CountDownLatch(1);
        task.addCompletionListener(continuationExecutor, new CountDownListener(11, latch));
        // The await result is ignored; the task's state below decides the outcome.
        latch.await((long)AWAIT_TIME_SECONDS, TimeUnit.SECONDS);

        // Checks run in order of success, cancellation, then failure, which throws
        // IllegalStateException wrapping the cause.
        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (task.canceled) {
            throw new CancellationException("Task is already canceled");
        }
        if (task.isComplete()) {
            throw new IllegalStateException(task.getException());
        }
        throw new TimeoutException();
    }
}
