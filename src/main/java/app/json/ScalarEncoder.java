package app.json;

import java.io.IOException;

import n5.f_2;
import n5.g_2;

/**
 * Kind 0 writes a String, and any other kind writes a Boolean. An object of the other type fails
 * with ClassCastException.
 */
public final class ScalarEncoder implements f_2 {
    public final int kind;

    public ScalarEncoder(final int n) {
        this.kind = n;
    }

    @Override
    public final void a(final Object o, final Object o2) throws IOException {
        final int kind = this.kind;
        switch (kind) {
            case 0: {
                final String s = (String)o;
                ((g_2)o2).b(s);
                return;
            }
            default: {
                final Boolean value = (Boolean)o;
                ((g_2)o2).e(value);
                return;
            }
        }
    }
}
