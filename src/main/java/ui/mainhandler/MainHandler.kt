package ui.mainhandler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

/**
 * Creates asynchronous [Handler]s.
 * [Handler.createAsync] is available from API 28.
 */
object MainHandler {

    /**
     * Null when building the main-looper handler throws, for example if the reflective lookup
     * fails.
     */
    private val handlerContext =
        runCatching { HandlerContext(createHandler(Looper.getMainLooper())) }.getOrNull()

    const val flags = 0x00000000.toInt()

    @JvmStatic
    fun createHandler(looper: Looper): Handler { return if (Build.VERSION.SDK_INT >= 28) {
        // Reflection avoids a compile-time reference to createAsync; the Handler it returns posts
        // messages that sync barriers do not hold back.
        Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            .invoke(null, looper) as Handler
    } else {
        // Falls back to a plain Handler when the async constructor is not available
        (try {
            // The (Looper, Callback, boolean) constructor; true marks messages as asynchronous.
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.java
            )
        } catch (e: NoSuchMethodException) {
            return Handler(looper)
        }).newInstance(looper, null, true)
    } }

    @Volatile
    private var choreographer: Choreographer? = null
}
