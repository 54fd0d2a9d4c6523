// Stand-in for kotlin-reflect's map-based TypeConstructorSubstitution (an obfuscated name).
package q9;

import java.util.Map;

public final class w0_2 extends c1_2 {
    public final Map map;
    public final boolean approximateCapturedTypes;

    public w0_2(Map map, boolean approximateCapturedTypes) {
        this.map = map;
        this.approximateCapturedTypes = approximateCapturedTypes;
    }
}
