/*
 * Builds an Android Handler that posts asynchronous messages where the platform allows it. API 28
 * and up call Handler.createAsync by reflection. Older versions use the three-argument constructor
 * with async set to true, falling back to a plain Handler if that constructor is absent. The
 * companion's static initializer runs this once for the main looper.
 */
package ui.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import java.lang.reflect.InvocationTargetException

internal abstract class HandlerFactory {
    companion object {
        init {
            // Wraps a handler for the main looper; a failure is swallowed.
            runCatching {
                AsyncHandler(
                    handler = createHandler(
                        looper = Looper.getMainLooper()
                    )
                )
            }.getOrNull()
        }

        @JvmStatic
        @Throws(
            IllegalAccessException::class,
            InstantiationException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class
        )
        fun createHandler(looper: Looper): Handler {
            // VERSION_CODES.P is API level 28, where createAsync exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val method = Handler::class.java.getDeclaredMethod(
                    "createAsync",
                    Looper::class.java
                )
                // createAsync is static, so the reflective call passes null as its target.
                val invoke = method.invoke(
                    null,
                    looper
                )
                return invoke as Handler
            }
            return try {
                val declaredConstructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
                declaredConstructor.newInstance(
                    looper,
                    null,
                    true
                )
            } catch (e: NoSuchMethodException) {
                // Only a missing constructor falls back to an ordinary handler; the other
                // reflection errors listed in @Throws propagate.
                Handler(looper)
            }
        }
    }
}
