// Plain stand-in for the ads SDK's load error: a code and a message.
package com.google.android.gms.ads;

public final class LoadAdError {
    public final int code;
    public final Object message;

    public LoadAdError(int code, Object message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "LoadAdError(code=" + code + ", message=" + message + ")";
    }
}
