// Stand-in for the Play services Continuation: runs when a task has finished.
package w3;

public interface TaskContinuation {
    Object onTaskFinished(TaskResult task);
}
