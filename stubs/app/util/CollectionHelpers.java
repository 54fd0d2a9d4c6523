// Stand-in for kotlin-reflect's addIfNotNull under another name.
package app.util;

import java.util.Collection;

public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static void addIfNotNull(Object item, Collection collection) {
        if (item != null) {
            collection.add(item);
        }
    }
}
