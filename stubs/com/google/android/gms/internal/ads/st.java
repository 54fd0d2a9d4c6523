// Plain stand-in for the ads SDK's rewarded-ad remote interface (L1 = set callback, d0 = show, s0 = load).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

public interface st {
    void L1(fu callback) throws RemoteException;

    void d0(ObjectWrapper activity) throws RemoteException;

    void s0(Object request, cu callback) throws RemoteException;
}
