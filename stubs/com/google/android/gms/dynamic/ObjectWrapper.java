// Plain stand-in for the ads SDK's object wrapper.
package com.google.android.gms.dynamic;

public final class ObjectWrapper {
    public final Object wrapped;

    public ObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }
}
