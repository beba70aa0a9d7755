package ui.mainhandler

import android.os.Handler
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/** A coroutine dispatcher that runs its blocks on [handler]. */
internal fun HandlerContext(handler: Handler): HandlerDispatcher = handler.asCoroutineDispatcher()
