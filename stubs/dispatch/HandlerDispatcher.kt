// Stands for kotlinx-coroutines-android 1.8.1: HandlerContext (internal there) as the code reads it,
// through its handler.
package dispatch

import android.os.Handler

class HandlerDispatcher(@JvmField val handler: Handler)
