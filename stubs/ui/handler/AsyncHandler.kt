// Stand-in for the coroutines library's main-thread dispatcher: holds the handler it posts to.
package ui.handler

import android.os.Handler

class AsyncHandler(val handler: Handler)
