// Stand-in for kotlin-reflect's TypeParameterDescriptor under another name: its declared upper bounds.
package b8;

import java.util.List;

public interface TypeParameter {
    List<Object> getUpperBounds();
}
