// Stand-in for AndroidX's ResourcesCompat.FontCallback under another name.
package widget;

import android.graphics.Typeface;

public interface FontCallback {
    void onFontRetrieved(Typeface typeface);
}
