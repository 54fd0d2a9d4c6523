// Stand-in for the crash reporter's deferred-component callback (a merged name); kind 9 hands the arrived provider to the controller.
package db;

import app.crashlytics.session.NativeSessionController;

public final class SessionListener {
    private final int kind;
    private final Object owner;

    public SessionListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /** The native component arrived. */
    public void handle(Object provider) {
        if (kind != 9) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        ((NativeSessionController) owner).delegate.set(provider);
    }
}
