// Stand-in for the ads SDK's set provider (an obfuscated name): a set built from single values and from collections.
package com.google.android.gms.internal.ads;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public final class jb1 implements lb1 {
    private final List<Object> single;
    private final List<Object> collections;

    jb1(List<Object> single, List<Object> collections) {
        this.single = single;
        this.collections = collections;
    }

    /** A builder that expects the given numbers of single and collection providers. */
    public static ps0 b(int singleCount, int collectionCount) {
        return new ps0(singleCount, collectionCount);
    }

    @Override
    public Object a() {
        LinkedHashSet<Object> set = new LinkedHashSet<>();
        single.forEach(provider -> set.add(((lb1) provider).a()));
        collections.forEach(provider -> set.addAll((Collection<?>) ((lb1) provider).a()));
        return set;
    }

    public int size() {
        return single.size() + collections.size();
    }
}
