// Stand-in for an executor interface under another name.
package task;

public interface TaskExecutor {
    void execute(Runnable runnable);
}
