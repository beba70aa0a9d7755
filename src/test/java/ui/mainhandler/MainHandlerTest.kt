/*
 * Checks that MainHandler.createHandler binds its handler to the given looper and that messages
 * sent through it are marked asynchronous, using a HandlerThread so that the looper is not the
 * main one.
 */
package ui.mainhandler

import android.os.HandlerThread
import android.os.Message
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainHandlerTest {
    @Test
    fun handlersPostAsynchronousMessagesOnTheirLooper() {
        val thread = HandlerThread("main-handler-test").apply { start() }
        val handler = MainHandler.createHandler(thread.looper)
        assertSame(thread.looper, handler.looper)
        val message = Message.obtain(handler)
        handler.sendMessageDelayed(message, 60_000)
        assertTrue(message.isAsynchronous)
        handler.removeCallbacksAndMessages(null)
        thread.quit()
    }
}
