// Stand-in for the crash reporter's worker step (a merged name): kind 25 runs the callable.
package widget;

import java.util.concurrent.Callable;

import tasks.WorkResult;
import tasks.WorkStep;

public final class CallableStep implements WorkStep {
    private final Object owner;
    private final Callable<?> callable;
    private final int kind;

    public CallableStep(Object owner, Callable<?> callable, int kind) {
        this.owner = owner;
        this.callable = callable;
        this.kind = kind;
    }

    @Override
    public Object apply(WorkResult previous) throws Exception {
        return callable.call();
    }
}
