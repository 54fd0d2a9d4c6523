// Stand-in for the ads library's base binder proxy (an obfuscated name): keeps the remote binder, its descriptor and code.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class b1_2 {
    private final IBinder remote;
    public final String descriptor;
    public final int code;

    public b1_2(IBinder remote, String descriptor, int code) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.code = code;
    }

    public IBinder asBinder() {
        return remote;
    }
}
