// Plain stand-in for the ads SDK's request-parcel factory.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class c4_2 {
    public static Object t(Context context, ti request) {
        return request;
    }
}
