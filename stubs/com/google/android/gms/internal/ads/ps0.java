// Stand-in for the ads SDK's set-provider builder (an obfuscated name).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

/** Builds a set provider from the declared numbers of single (g) and collection (i) providers. */
public final class ps0 {
    private final int singleCount;
    private final int collectionCount;
    private final List<Object> single = new ArrayList<>();
    private final List<Object> collections = new ArrayList<>();

    ps0(int singleCount, int collectionCount) {
        this.singleCount = singleCount;
        this.collectionCount = collectionCount;
    }

    public void g(Object provider) {
        single.add(provider);
    }

    public void i(Object provider) {
        collections.add(provider);
    }

    public jb1 j() {
        if (single.size() != singleCount || collections.size() != collectionCount) {
            throw new IllegalStateException("Expected " + singleCount + " and " + collectionCount + " providers, got "
                    + single.size() + " and " + collections.size());
        }
        return new jb1(single, collections);
    }
}

