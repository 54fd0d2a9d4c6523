// Plain stand-in for the ads SDK's rewarded-ad remote interface (L1 = set callback, d0 = show, s0 = load).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface st {
    void L1(fu callback) throws RemoteException;

    void d0(m3.b_2 activity) throws RemoteException;

    void s0(Object request, cu callback) throws RemoteException;
}
