// Stand-in for the locale library's configuration-change lambda (kind 0: re-apply the locale to the app).
package locale

import android.content.Context
import android.content.res.Configuration

class ConfigChangeListener(private val kind: Int, private val first: Any, private val second: Any) : (Configuration) -> Unit {
    override fun invoke(configuration: Configuration) {
        check(kind == 0) { "Unknown kind $kind" }
        (first as LocaleManager).onConfigurationChanged(second as Context, configuration)
    }
}
