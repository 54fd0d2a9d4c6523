/*
 * Builds a new ResourceProvider from a GameTableFactory's context on every invoke, so it can stand
 * in for a no-argument function.
 */
package app.tabledata;

import action.KeyAction;

import resources.ResourceProvider;

/** Merged lazy initializer; kind 0 gives the resources of a table factory's context. */
public final class Navigator implements KeyAction {
    private final int kind;
    private final Object first;

    public Navigator(int kind, Object first) {
        this.kind = kind;
        this.first = first;
    }

    @Override
    public Object invoke() {
        // Only kind 0 is handled, and any other value throws before the held object is cast.
        if (kind != 0) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        return new ResourceProvider(((GameTableFactory) first).context);
    }
}
