package app.ui;

import android.app.Activity;

import kotlin.jvm.functions.Function1;
import locale.LocaleManager;

/**
 * Merged one-argument function; the kind picks the role.
 * Kind 1 applies the stored locale to each activity as it is created.
 */
public final class ActivityObserver implements Function1<Object, Object> {
    private final int kind;
    private final Object first;

    public ActivityObserver(int kind, Object first) {
        this.kind = kind;
        this.first = first;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 1:
                ((LocaleManager) first).applyForActivity((Activity) arg);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
