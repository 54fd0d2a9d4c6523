// Stand-in for AppCompat's ResourceManagerInternal under another name; hands on to AppCompatResources.
package widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class DrawableManager {
    private static final DrawableManager INSTANCE = new DrawableManager();
    public final ResourceManager resourceManager = new ResourceManager();

    public static DrawableManager get() {
        return INSTANCE;
    }

    public static final class ResourceManager {
        /**
         * Ignores failIfNotKnown, which AppCompat honours.
         */
        public Drawable getDrawable(Context context, int resId, boolean failIfNotKnown) {
            return AppCompatResources.getDrawable(context, resId);
        }
    }
}
