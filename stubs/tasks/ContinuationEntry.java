// Stand-in for the Play services continuation entry: runs a step on an executor and completes the next result with it.
package tasks;

import java.util.concurrent.Executor;

public final class ContinuationEntry {
    private final Executor executor;
    private final Object step;
    private final WorkResult target;
    public final int kind;

    public ContinuationEntry(Executor executor, Object step, WorkResult target, int kind) {
        this.executor = executor;
        this.step = step;
        this.target = target;
        this.kind = kind;
    }

    void run(WorkResult previous) {
        executor.execute(() -> {
            try {
                target.complete(((WorkStep) step).apply(previous), null);
            } catch (Exception e) {
                target.complete(null, e);
            }
        });
    }
}
