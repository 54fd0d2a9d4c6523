// Stand-in for the Play services Task as the crash reporter's worker chains it.
package tasks;

import java.util.concurrent.Executor;

public interface PendingWork {
    /** A result that the step gives, run on the executor once this work has completed. */
    WorkResult chain(Executor executor, Object step);
}
