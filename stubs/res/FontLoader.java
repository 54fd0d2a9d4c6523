// Stand-in for AndroidX's ResourcesCompat font loading under another name; hands on to ResourcesCompat.getFont.
package res;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

import widget.FontCallback;

public final class FontLoader {
    public static final ThreadLocal<TypedValue> tempValue = new ThreadLocal<>();

    private FontLoader() {
    }

    /** Loads the font now and hands it to the callback as well. */
    public static Typeface loadFont(Context context, int id, TypedValue value, int style, FontCallback callback, boolean isRequestFromLayoutInflator, boolean isCachedOnly) {
        context.getResources().getValue(id, value, true);
        Typeface font = ResourcesCompat.getFont(context, id);
        // A failed load never reaches the callback, and the style and cached-only flag are ignored
        // here, unlike ResourcesCompat, which reports failures to its callback.
        if (callback != null && font != null) {
            callback.onFontRetrieved(font);
        }
        return font;
    }
}
