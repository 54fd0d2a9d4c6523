/*
 * Two static helpers: joining values into one string, and adding a column to a map before
 * returning a new set.
 */
package common;

import java.util.HashMap;
import java.util.HashSet;

/** Small helpers shared by generated code. */
public final class GeneratedCodeHelpers {
    private GeneratedCodeHelpers() {
    }

    /** The parts' string forms, joined. */
    public static String concat(Object... parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) {
            // A null part is appended as the text null, so concat("a", null, 1) gives "anull1".
            text.append(part);
        }
        return text.toString();
    }

    /** Adds the table's last column and returns the set for its foreign keys. */
    public static HashSet putAndCreateSet(HashMap map, String name, Object column, int foreignKeyCount) {
        map.put(name, column);
        // The count only sets the new set's initial capacity, and the set starts empty.
        return new HashSet(foreignKeyCount);
    }
}
