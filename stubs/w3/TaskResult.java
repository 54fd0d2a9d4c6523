// Stand-in for the Play services Task: the outcome of an asynchronous piece of work.
package w3;

public abstract class TaskResult {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract Object getResult();

    public abstract Exception getException();
}
