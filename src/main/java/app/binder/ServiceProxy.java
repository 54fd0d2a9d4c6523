/*
 * Exposes a binder as a RemoteService, passing the binder, descriptor and transaction code
 * straight to the base constructor.
 */
package app.binder;

import android.os.IBinder;

import com.google.android.gms.internal.ads.b1_2;

public final class ServiceProxy extends b1_2 implements RemoteService {
    public ServiceProxy(IBinder binder, String stubDescriptor, int transactionCode) {
        super(binder, stubDescriptor, transactionCode);
    }
}
