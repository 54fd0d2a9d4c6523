// Stand-in for the crash reporter's task helpers: executors, finished tasks and waiting for several tasks.
package k3;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import w3.CompletableTask;
import w3.TaskResult;

public final class TaskUtils {
    private TaskUtils() {
    }

    /** A single daemon thread with the given name. */
    public static ExecutorService newExecutor(String name) {
        return Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        });
    }

    public static CompletableTask completedTask(Object result) {
        CompletableTask task = new CompletableTask();
        task.setResult(result);
        return task;
    }

    /** A task that completes, with a null result, once every given task has completed. */
    public static CompletableTask allOf(List<TaskResult> tasks) {
        CompletableTask all = new CompletableTask();
        AtomicInteger left = new AtomicInteger(tasks.size());
        if (tasks.isEmpty()) {
            all.setResult(null);
        }
        for (TaskResult task : tasks) {
            ((CompletableTask) task).addCompletionListener(Runnable::run, (w3.TaskContinuation) done -> {
                if (left.decrementAndGet() == 0) {
                    all.setResult(null);
                }
                return null;
            });
        }
        return all;
    }
}
