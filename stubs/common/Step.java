// Stand-in for the crash reporter's worker step (a merged name): kind 18 ends a chain link whatever the previous outcome.
package common;

import tasks.WorkResult;
import tasks.WorkStep;

public final class Step implements WorkStep {
    public final int kind;
    public final Object owner;

    public Step(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object apply(WorkResult previous) {
        return null;
    }
}
