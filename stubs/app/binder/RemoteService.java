// Stand-in for the ads library's remote service interface (a merged name).
package app.binder;

import android.os.IInterface;

public interface RemoteService extends IInterface {
}
