// Stand-in for the measurement library's list value (an obfuscated name): its indexes and the value at each.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class d_2 implements n_2 {
    private final List<n_2> items;

    public d_2(List<n_2> items) {
        this.items = new ArrayList<>(items);
    }

    /** The indexes, in order. */
    public Iterator<Integer> w() {
        List<Integer> indexes = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            indexes.add(i);
        }
        return indexes.iterator();
    }

    public n_2 u(int index) {
        return items.get(index);
    }
}
