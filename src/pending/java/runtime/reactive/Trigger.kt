package runtime.reactive

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.delay
import libraries.coroutines.extra.lastOnly
import libraries.coroutines.extra.launch

/**
 * Runs `action` once per value received from the channel, one run at a time, and exposes progress
 * as an ActionState property that starts Pending.
 */
open class Trigger<T>(ch: Channel<T>, private val action: suspend (T) -> Unit, _lastOnly: Boolean = true) {
    private val res: MutableProperty<ActionState> = Property.createMutable(ActionState.Pending)
    /**
     * With `_lastOnly`, inputs that pile up while an action runs are collapsed so only the latest
     * is processed.
     */
    private val channel: Channel<T> = if (_lastOnly) ch.lastOnly() else ch

    internal fun launch(lifetime: Lifetime, delay: Int? = null, context: CoroutineContext = Dispatchers.Unconfined): Property<ActionState> {
        lifetime.launch(context, "trigger", CoroutineStart.UNDISPATCHED) {
            while (!lifetime.isTerminated) {
                val input = channel.receive()
                res.value = ActionState.InProgress
                // keeps each run busy for at least `delay` ms before the next input is taken
                val pause: Job? = delay?.let { delayMs -> launch(coroutineContext) { delay(delayMs) } }
                try {
                    invokeAction(input)
                } catch (t: Throwable) {
                    log.warn(t)
                    onActionFailure(t)
                } finally {
                    // Waits out the minimum pause even when the action failed, so failures are
                    // rate-limited too.
                    pause?.join()
                }
            }
        }
        return res
    }

    protected open suspend fun invokeAction(input: T) {
        action(input)
        onActionSuccess()
    }

    protected fun onActionSuccess() {
        // Stays InProgress if more input is already queued, avoiding a Completed flicker between
        // runs.
        if (channel.isEmpty) res.value = ActionState.Completed
    }
    protected fun onActionFailure(t: Throwable) {
        res.value = ActionState.Failed(t)
    }
}
