// Stand-in for kotlin-reflect's TypeConstructor (an obfuscated name): its parameters.
package q9;

import java.util.List;

public interface v0_2 {
    List<b8.x0_2> e();
}
