/*
 * Computes an anchored adaptive banner size from a width in pixels, converted to
 * density-independent units for the current orientation.
 */
package app.ads

import android.app.Activity
import android.widget.FrameLayout
import com.google.android.gms.ads.AdSize

/** The banner size for the container's width, or the screen's width before the container is laid out. */
object AdSizeUtils {
    @JvmStatic
    fun getAdSize(container: FrameLayout, activity: Activity): AdSize {
        val metrics = activity.resources.displayMetrics
        // A container that is not yet laid out reports width 0, so the full screen width is used
        // instead.
        val widthPixels = container.width.takeIf { it > 0 } ?: metrics.widthPixels
        // Pixels are divided by density and truncated: 1080 px at density 2.625 gives 411 dp.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (widthPixels / metrics.density).toInt())
    }
}
