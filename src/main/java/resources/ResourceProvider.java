/*
 * Wraps a context for code that needs its resources; the context is kept as passed.
 */
package resources;

import android.content.Context;

/** Gives access to the resources of a context. */
public final class ResourceProvider {
    public final Context context;

    public ResourceProvider(Context context) {
        this.context = context;
    }
}
