/*
 * Runs a suspend action for each value received from a channel in a coroutine tied to a lifetime,
 * and publishes the action's state as a Property that starts Pending. Each input sets the state to
 * InProgress. A thrown error sets Failed. A successful run sets Completed only if no further input
 * is already queued. The top-level trigger functions build that channel directly, from a Source,
 * or from a function that scanningCell re-evaluates. triggerResult maps a returned Result onto the
 * same states, and mapActionError turns those states into error text.
 */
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
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.unlimitedChannel
import libraries.priratia.KLoggers
import runtime.failureMessage

open class Trigger<T>(ch: Channel<T>, private val action: suspend (T) -> Unit, _lastOnly: Boolean = true) {
    /**
     * Shared between the receive loop and the success and failure hooks, and returned by launch so
     * callers can observe it.
     */
    private val res: MutableProperty<ActionState> = Property.createMutable(ActionState.Pending)
    private val channel: Channel<T> = if (_lastOnly) ch.lastOnly() else ch

    /**
     * Returns the state property at once. UNDISPATCHED makes the loop start in the caller and run
     * until the first receive suspends.
     */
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
                    // Joining in finally applies the minimum spacing after failed runs too. For
                    // example, with delay 500 and an action that fails after 100 ms, the next
                    // input is taken after about 500 ms.
                    pause?.join()
                }
            }
        }
        return res
    }

    /**
     * onActionSuccess runs only if action returns without throwing; a throw goes to the catch in
     * launch instead.
     */
    protected open suspend fun invokeAction(input: T) {
        action(input)
        onActionSuccess()
    }

    protected fun onActionSuccess() {
        // With inputs still queued, the state stays InProgress, so a burst reports Completed only
        // after the run that leaves the channel empty.
        if (channel.isEmpty) res.value = ActionState.Completed
    }
    protected fun onActionFailure(t: Throwable) {
        // The next input overwrites this with InProgress, so a failure stays visible only until
        // the next run starts.
        res.value = ActionState.Failed(t)
    }
}

private val log = KLoggers.logger("runtime/Trigger.kt")

/**
 * Sets up an action that is triggered by value(s) read from a channel.
 *
 * @return Latest state of the action
 */
fun <T> trigger(
    channel: Channel<T>,
    lifetime: Lifetime,
    delay: Int? = null,
    lastOnly: Boolean = true,
    context: CoroutineContext = Dispatchers.Unconfined,
    action: suspend (T) -> Unit
): Property<ActionState> =
    Trigger(channel, action, lastOnly).launch(lifetime, delay, context)

fun <T> Lifetimed.trigger(
    delay: Int? = null,
    lastOnly: Boolean = true,
    context: CoroutineContext = Dispatchers.Unconfined,
    eventSource: () -> T,
    action: suspend (T) -> Unit
): Property<ActionState> =
    trigger(eventChannel(eventSource), lifetime, delay, lastOnly, context, action)

/**
 * Each value the Source emits during the lifetime is offered to an unlimited channel, which the
 * trigger then reads.
 */
fun <T> Lifetimed.trigger(
    delay: Int? = null,
    lastOnly: Boolean = true,
    context: CoroutineContext = Dispatchers.Unconfined,
    eventSource: Source<T>,
    action: suspend (T) -> Unit
): Property<ActionState> =
    unlimitedChannel<T>().also { ch -> eventSource.forEach(lifetime) { ch.trySend(it) } }
        .let { trigger(it, lifetime, delay, lastOnly, context, action) }

private fun <T> Lifetimed.eventChannel(eventSource: () -> T) =
    unlimitedChannel<T>().also { ch ->
        // the scanned flag is false only on the first run, so the initial value is not offered
        scanningCell(false) { notFirst ->
            val t = eventSource()
            // On the first evaluation notFirst is false, so only later changes are sent.
            if (notFirst) ch.trySend(t)
            // Returning true makes notFirst true on every later evaluation.
            true
        }
    }

fun <T, R> Lifetimed.triggerResult(
    delay: Int? = null,
    context: CoroutineContext = Dispatchers.Unconfined,
    eventSource: () -> T,
    action: suspend (T) -> Result<R>?
): Property<ActionState> =
    triggerResult(eventChannel(eventSource), lifetime, delay, context, action)

/**
 * The empty action passed to Trigger is never called, because invokeAction is overridden.
 */
private fun <T, R> triggerResult(
    channel: Channel<T>,
    lifetime: Lifetime,
    delay: Int?,
    context: CoroutineContext,
    action: suspend (T) -> Result<R>?
): Property<ActionState> =
    object : Trigger<T>(channel, {}) {
        override suspend fun invokeAction(input: T) {
            // don't capture R since we just want the error state
            when (val r = action(input)) {
                is Result.Success -> onActionSuccess()
                is Result.Failure -> onActionFailure(r.error)
                // A null result counts as success.
                null -> onActionSuccess()
            }
        }
    }.launch(lifetime, delay, context)

fun mapActionError(lifetime: Lifetime, saveState: Property<ActionState>): Property<String?> =
    mutableProperty<String?>(null).apply { mapActionError(lifetime, saveState, this) }

/**
 * This maps back any error or completion to simply keep the relevant error text up to date.
 */
fun mapActionError(
    lifetime: Lifetime,
    saveState: Property<ActionState>,
    errorText: MutableProperty<String?>
) {
    // Pending and InProgress match no branch, so an earlier error text stays until a run completes
    // or fails again.
    saveState.view(lifetime) { _, actionState ->
        when {
            actionState == ActionState.Completed -> errorText.value = null

            actionState is ActionState.Failed -> errorText.value = actionState.throwable.failureMessage
        }
    }
}

val ActionState.isFinal
    get() = this == ActionState.Completed || this is ActionState.Failed

/**
 * Case-insensitive substring match on the failure message. A null message becomes empty, which
 * gives false.
 */
internal val ActionState.Failed.isArchived: Boolean get() =
    throwable.message.orEmpty().run {
        contains("archived", ignoreCase = true)
                || contains("removed", ignoreCase = true)
                || contains("deleted", ignoreCase = true)
    }
