// Plain stand-in for the ads SDK's ad request.
package com.google.android.gms.ads;

public final class AdRequest {
    public final s1.f_2 builder;

    public AdRequest(s1.f_2 builder) {
        this.builder = builder;
    }
}
