// Stand-in for the Play services SuccessContinuation: turns a task's result into the next task.
package w3;

public interface SuccessContinuation {
    TaskResult then(Object result) throws Exception;
}
