// Stand-in for the Play services Continuation as the crash reporter's worker uses it.
package tasks;

public interface WorkStep {
    Object apply(WorkResult previous) throws Exception;
}
