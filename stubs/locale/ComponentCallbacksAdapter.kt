// Stand-in for the locale library's component callbacks: hands configuration changes to a callback.
package locale

import android.content.ComponentCallbacks
import android.content.res.Configuration

class ComponentCallbacksAdapter(private val callback: (Configuration) -> Unit) : ComponentCallbacks {
    override fun onConfigurationChanged(newConfig: Configuration) = callback(newConfig)

    override fun onLowMemory() {}
}
