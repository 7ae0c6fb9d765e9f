/*
 * Keeps elements read from a channel in a list that callers walk with a cursor: peek waits for the
 * next element, pop takes it, reset rewinds and reload starts a new read. Each
 * launchReadChannelImpl call gets a lifetime from sl, makes a new ChannelWrapper, publishes it in
 * wrapper and asks the subclass to fill its channel. hasMore and resurrected always follow
 * whichever wrapper is current. For ignorable sources, peek races a receive against a timeout, and
 * an element that arrives after the timeout sets the state back to HasMore and fires resurrected.
 */
package runtime.batchSource

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedReceiveChannelException
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.delay
import libraries.coroutines.extra.launch
import libraries.coroutines.extra.nested
import runtime.batchSource.BatchSourceBase.State.*
import runtime.reactive.MutableProperty
import runtime.reactive.Property
import runtime.reactive.SequentialLifetimes
import runtime.reactive.Source
import runtime.reactive.SignalImpl
import runtime.reactive.awaitFirst
import runtime.reactive.mutableProperty
import runtime.reactive.fire
import runtime.reactive.filterNotNull
import runtime.reactive.flatMap
import runtime.reactive.property.flatMap
import runtime.reactive.property.map
import runtime.ui

abstract class BatchSourceBase<T>(val lifetime: Lifetime) : BatchSource<T> {

    private val sl = SequentialLifetimes(lifetime)

    private val wrapper: MutableProperty<ChannelWrapper<T>?> = mutableProperty<ChannelWrapper<T>?>(null)
    override val hasMore: Property<Boolean> =
            lifetime.map(lifetime.flatMap(wrapper) { it?.state ?: mutableProperty(HasMore) }) { it == HasMore }
    override val resurrected: Source<Unit> = wrapper.flatMap { it?.resurrected ?: SignalImpl<Unit>() }
    /**
     * Only the first wrapper is built with this set to true, so the zero-delay start applies to
     * that wrapper's first timed peek only.
     */
    var first = true

    protected open val ignorable: Boolean
        get() = false

    protected open val hangingAtStart: Boolean
        get() = false

    protected abstract fun launchReadChannel(lifetime: Lifetime, ch: Channel<T>, ask: Int)

    protected fun launchReadChannelImpl(firstBatch: Int? = null) {
        val lt = sl.next()
        val wr = ChannelWrapper<T>(lt, ignorable, hangingAtStart, first)
        first = false
        // Publishing the new wrapper moves hasMore and resurrected over to its state and signal.
        wrapper.value = wr
        // Without a firstBatch, the request is twice batchSourceBatchSize, which is 30.
        launchReadChannel(lt, wr.ch, firstBatch ?: batchSourceBatchSize * 2)
    }

    /**
     * Rewinds the cursor so buffered elements are served again; a Hanging wrapper is left as it
     * is.
     */
    override fun reset() {
        val wr = wrapper.value ?: return
        when (wr.state.value) {
            HasMore -> {
                wr.current = 0
            }
            Completed -> {
                val oldWasEmpty = (wr.current == 0)
                wr.current = 0
                // A completed source whose cursor had moved reopens as HasMore, so peek replays
                // the buffer, for example current 5 goes to 0 and peek then returns elements[0].
                if (!oldWasEmpty) {
                    wr.state.value = HasMore
                }
            }
            Hanging -> {
            }
        }
    }

    override fun reload(batch: Int) {
        if (log.isDebugEnabled) log.debug("Reload bucket $this")

        val size = wrapper.value?.elements?.count() ?: 0
        // Asks for at least as many elements as are already buffered, for example 40 buffered with
        // batch 15 gives 40.
        val requestBatchCount = maxOf(size, batch)
        launchReadChannelImpl(requestBatchCount)
    }

    override suspend fun peek() = wrapper.value?.peek()

    /**
     * Throws if no read was ever launched, and expects a prior peek to have returned an element.
     */
    override fun pop() = wrapper.value!!.pop()

    enum class State {
        HasMore, Completed, Hanging
    }

    private class ChannelWrapper<T>(
            val wrapperLifetime: Lifetime, val ignorable: Boolean,
                                                    val hangingAtStart: Boolean, var first: Boolean
    ) {
        val elements = mutableListOf<T>()
        var current = 0
        val ch = Channel<T>(1)
        val resurrected = SignalImpl<Unit>()
        val state = mutableProperty(HasMore)

        suspend fun peek(): T? {
            if (current < elements.count()) {
                return elements[current]
            }
            if (current != elements.count())
                log.error("current == elements.count() but was $current == ${elements.count()}")
            when (state.value) {
                Completed, Hanging -> return null
                HasMore -> {
                }
            }

            // Shared by the receive and timeout coroutines, which both run on ui.
            var hasTimedOut = false

            // The wrapper lets ret tell "no result yet" (null) apart from a decided null result.
            class Result<R>(val result: R?)

            val ret = mutableProperty<Result<T>?>(null)

            val timeoutAwaiterLt = wrapperLifetime.nested()
            wrapperLifetime.launch(ui) {
                val el: T? = try {
                    // A received element is stored even after a timeout, so a later peek can serve
                    // it from the buffer.
                    ch.receive().also { elements.add(it) }
                } catch (e: ClosedReceiveChannelException) {
                    null
                }

                /**
                 * Ending the awaiter lifetime stops the timeout, and the isTerminated check below
                 * covers a timeout that is already running.
                 */
                timeoutAwaiterLt.terminate()

                if (hasTimedOut) {
                    if (el != null) {
                        state.value = HasMore
                        resurrected.fire()
                    }
                } else {
                    // A closed channel means the source has no more elements.
                    if (el == null) state.value = Completed
                    ret.value = Result(el)
                }
            }
            if (ignorable) {
                // If nothing arrives before the delay ends, the source is marked as hanging
                timeoutAwaiterLt.launch(ui) {
                    val i = if (first && hangingAtStart) 0 else 2000
                    delay(i)
                    first = false
                    if (!timeoutAwaiterLt.isTerminated) {
                        hasTimedOut = true
                        state.value = Hanging
                        ret.value = Result(null)
                    }
                }
            }
            // Suspends until either coroutine sets ret.
            return ret.filterNotNull().awaitFirst(wrapperLifetime).result
        }

        fun pop(): T {
            return elements[current++]
        }

    }

}
