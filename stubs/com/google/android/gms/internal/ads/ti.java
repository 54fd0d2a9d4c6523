// Plain stand-in for the ads SDK's request.
package com.google.android.gms.internal.ads;

public final class ti {
    public final si builder;

    public ti(si builder) {
        this.builder = builder;
    }
}
