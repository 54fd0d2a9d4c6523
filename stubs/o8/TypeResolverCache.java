// Stand-in for kotlin-reflect's type-attribute cache (a merged name) over an upper-bound eraser.
package o8;

import app.data.FragmentStore;

public final class TypeResolverCache {
    public final FragmentStore eraser;

    public TypeResolverCache(FragmentStore eraser) {
        this.eraser = eraser;
    }
}
