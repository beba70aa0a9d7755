// Stands for kotlinx-coroutines-core 1.8.1: ExecutorCoroutineDispatcherImpl, built as ExecutorsKt.from does.
package i6

import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

fun a0_2(executor: Executor): CoroutineDispatcher = executor.asCoroutineDispatcher()
