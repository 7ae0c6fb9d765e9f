package runtime

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The single daemon thread behind Ui and uiDispatch, so view-model state touched from either is
 * never accessed concurrently.
 */
private val uiThreadFactory = NamedThreadFactory("UI-", daemon = true)

// Remembers the thread it makes; the executor makes a new one only if the old one died.
@Volatile
private var uiThread: Thread? = null

/**
 * One thread runs tasks one at a time in submission order; the factory records that thread so
 * assertUIDispatcher can compare against it.
 */
private val uiExecutor: ScheduledExecutorService =
    Executors.newSingleThreadScheduledExecutor { r -> uiThreadFactory.newThread(r).also { uiThread = it } }

/**
 * Coroutine dispatcher of the UI thread.
 */
object Ui : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        // Never runs inline: even a call made on the UI thread is queued behind pending tasks.
        uiExecutor.execute(block)
    }

    override fun toString(): String = "Ui"
}

/**
 * The UI dispatcher plus a handler that logs exceptions no one else handles.
 */
val ui: CoroutineContext = Ui + CoroutineExceptionLogger.create()

/**
 * Callback scheduling on the same thread as Ui.
 */
val uiDispatch: Dispatcher = object : Dispatcher {
    override fun dispatch(delay: Int, fn: () -> Unit): Cancellable =
        TaskCancellable(uiExecutor.schedule(Runnable(fn), delay.toLong(), TimeUnit.MILLISECONDS))

    // Fixed delay, not fixed rate: a slow run pushes every later run back.
    override fun dispatchInterval(delay: Int, interval: Int, fn: () -> Unit): Cancellable =
        TaskCancellable(uiExecutor.scheduleWithFixedDelay(Runnable(fn), delay.toLong(), interval.toLong(), TimeUnit.MILLISECONDS))
}

/**
 * For code that touches UI state without locks; fails (when JVM assertions are on) off the UI thread.
 */
fun assertUIDispatcher() {
    // uiThread stays null until the executor makes its thread, so this check fails before the
    // first task.
    assert(Thread.currentThread() === uiThread) { "Expected to run on the UI thread, but runs on ${Thread.currentThread().name}" }
}
