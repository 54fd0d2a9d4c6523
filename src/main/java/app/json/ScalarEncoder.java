/*
 * Value encoder that writes one bare scalar through ValueWriteContext: kind 0 casts the object to
 * String and calls addString, and any other kind casts it to Boolean and calls addBoolean.
 */
package app.json;

import java.io.IOException;

import encoders.ValueTypeEncoder;
import encoders.ValueWriteContext;

public final class ScalarEncoder implements ValueTypeEncoder {
    public final int kind;

    public ScalarEncoder(final int n) {
        this.kind = n;
    }

    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        switch (kind) {
            case 0: {
                final String s = (String)o;
                ((ValueWriteContext)o2).addString(s);
                return;
            }
            default: {
                final Boolean value = (Boolean)o;
                ((ValueWriteContext)o2).addBoolean(value);
                return;
            }
        }
    }
}
