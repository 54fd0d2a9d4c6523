// Plain stand-in for the ads SDK's interstitial remote interface: takes the content callback.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface ih {
    void w1(qg callback) throws RemoteException;
}
