/*
 * Adapts a BatchSourceProvider into a batch source that streams its items into a channel. Reading
 * starts from the constructor. Each pass queries the provider with the matcher and the last
 * returned index, filters the page, and sends the remaining items to the channel. Updates, total
 * and flags come straight from the provider, while optional telemetry records how long each page
 * took to load.
 */
package circlet.batchSource

import circlet.platform.metrics.MetricId
import circlet.platform.metrics.Telemetry
import circlet.platform.metrics.duration
import circlet.platform.metrics.message
import circlet.platform.metrics.name
import kotlinx.coroutines.channels.Channel
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import runtime.async.backoff
import runtime.batchSource.BatchQuery
import runtime.batchSource.BatchSourceBase
import runtime.batchSource.BatchSourceProvider
import runtime.batchSource.SortableItem
import runtime.matchers.ClientMatcher
import runtime.reactive.Source
import runtime.reactive.mutableProperty
import runtime.ui

internal class BatchSourceOverProvider<T: SortableItem>(provider: BatchSourceProvider<T>,
                                                        val matcher: ClientMatcher,
                                                        lifetime: Lifetime,
                                                        private val telemetry: Telemetry? = null,
                                                        val filter: ((T) -> Boolean)? = null) : BatchSourceBase<T>(lifetime) {
    val provider = provider

    /**
     * Allocated only when telemetry is given, so it is non-null wherever trackLoadingDuration can
     * be called.
     */
    private val dataLoadingMetric: MetricId? = telemetry?.let { it.alloc(lifetime, "Batch source provider data loading") }

    init {
        launchReadChannelImpl()  // starts reading data
    }

    override val loadingItems = mutableProperty(true)

    override val updated: Source<Unit>
        get() = provider.updated

    override val total: Int?
        get() = provider.total

    override val ignorable: Boolean
        get() = provider.ignorable

    override val hangingAtStart: Boolean
        get() = provider.hangingAtStart

    override fun launchReadChannel(lifetime: Lifetime, ch: Channel<T>, ask: Int) {
        var curAsk = ask

        launch(lifetime, ui) {
            var tag: Int = 0

            while (true) {
                loadingItems.value = true

                val startTime = telemetry?.timeService?.now()

                // Kept because tag is overwritten inside backoff with the response's nextIndex,
                // and telemetry must report the offset that was actually requested.
                val currentTag = tag

                val newElements = backoff {
                    // A null response counts as an empty page, which ends the loop below whenever
                    // curAsk is positive.
                    val response = provider.load(lifetime, BatchQuery(matcher, tag, curAsk)) ?: return@backoff emptyList()
                    tag = response.nextIndex
                    response.items.filter { filter?.invoke(it) ?: true }
                }

                telemetry?.let {
                    // startTime is non-null here because it was read from the same non-null
                    // telemetry.
                    it.trackLoadingDuration(provider.toString(), startTime!!, it.timeService.now(), curAsk, currentTag)
                }

                loadingItems.value = false
                newElements.forEach { ch.send(it) }
                // A short page marks the end: for ask 50, a full page of 50 leads to further asks
                // of 30, and a page of 12 then closes the channel.
                if (newElements.size < curAsk) {
                    ch.close()
                    break
                }
                else {
                    curAsk = 30
                }
            }
        }
    }

    private fun Telemetry.trackLoadingDuration(providerName: String, startMs: Long, finishMs: Long, count: Int, from: Int) {
        update(dataLoadingMetric!!) {
            name(providerName)
            message("Load $count items with offset $from.")
            duration(finishMs - startMs)
        }
    }

    override fun toString() = "BatchSourceOverProvider[$provider]"
}
