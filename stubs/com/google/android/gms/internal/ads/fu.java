// Plain stand-in for the ads SDK's rewarded-ad callback: holds the reward listener.
package com.google.android.gms.internal.ads;

public final class fu {
    public Object t;
}
