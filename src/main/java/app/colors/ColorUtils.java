/*
 * Static helpers for color state lists. One turns a possibly null list into a usable one and warns
 * about transparent defaults on some API levels. The other checks whether a state set combines
 * enabled with a user interaction.
 */
package app.colors;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

public abstract class ColorUtils {
    public static final int[] enabledPressedStates = {android.R.attr.state_enabled, android.R.attr.state_pressed};
    public static final String TAG = ColorUtils.class.getSimpleName();

    /**
     * Never returns null: a null input becomes a single-color list of 0, and any other input comes
     * back as the same object.
     */
    public static ColorStateList validateColorStateList(ColorStateList colorStateList) {
        if (colorStateList != null) {
            int SDK_INT = Build.VERSION.SDK_INT;
            // Only on API 22 through 27, logs a warning when the default color has zero alpha but
            // the enabled-and-pressed color does not; the list is returned unchanged either way.
            if (SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 && SDK_INT <= Build.VERSION_CODES.O_MR1 && Color.alpha(colorStateList.getDefaultColor()) == 0 && Color.alpha(colorStateList.getColorForState(enabledPressedStates, 0)) != 0) {
                Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
                return colorStateList;
            }
            return colorStateList;
        }
        return ColorStateList.valueOf(0);
    }

    /**
     * True only when the array holds state_enabled and at least one of focused, pressed or
     * hovered. For example, {enabled, pressed} gives true, {pressed} alone gives false, and an
     * empty array gives false.
     */
    public static boolean hasInteractiveState(int[] states) {
        boolean hasEnabled = false;
        boolean hasInteraction = false;
        for (int state : states) {
            if (state == android.R.attr.state_enabled) {
                hasEnabled = true;
            }
            if (state == android.R.attr.state_focused || state == android.R.attr.state_pressed || state == android.R.attr.state_hovered) {
                hasInteraction = true;
            }
        }
        return hasEnabled && hasInteraction;
    }
}
