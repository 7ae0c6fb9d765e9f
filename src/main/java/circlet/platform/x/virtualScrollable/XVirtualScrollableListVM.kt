/*
 * Backs a virtual-scrolling list whose slots are filled lazily by a suspend batch provider. A
 * first batch of 30 records must report the total count, which sizes a list of empty slots. Later,
 * as the view reports the indices it renders, the missing span is marked loading, fetched through
 * a throttle, written back and announced with a forced notify. Add, remove and edit calls change
 * the same list that items exposes.
 */
package circlet.platform.x.virtualScrollable

import kotlin.ranges.ClosedRange

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed

import runtime.async.MostRecentThrottle
import runtime.batch.Batch
import runtime.batch.BatchInfo
import runtime.reactive.LoadingValue
import runtime.reactive.MutableProperty
import runtime.reactive.Property
import runtime.reactive.RefComparableMutableList
import runtime.reactive.SignalImpl
import runtime.reactive.fire
import runtime.reactive.getOrNull
import runtime.reactive.isLoading
import runtime.reactive.live
import runtime.reactive.load
import runtime.reactive.mapMutable
import runtime.reactive.mutableProperty
import runtime.reactive.refComparable

class XVirtualScrollableListVM<TItem>(
    override val lifetime: Lifetime,
    additionalItems: List<TItem>?,
    private val batchProvider: suspend (BatchInfo, Boolean) -> Batch<TItem>
) : Lifetimed {
    val loadingItems: Property<LoadingValue<MutableProperty<RefComparableMutableList<LoadingValue<TItem?>>>>> =
        load {
            // Passing true asks the provider for the total count, and the code throws if the count
            // is absent.
            val firstBatch = batchProvider(BatchInfo(null, 30), true)
            val totalCount = firstBatch.totalCount
                ?: throw IllegalStateException("XVirtualScrollableListVM: batchProvider did not return total record count when requested")
            // one slot per record; null marks a record that has not been requested yet
            val itemsList = (MutableList<LoadingValue<TItem?>?>(totalCount) { null } as MutableList<LoadingValue<TItem?>>).refComparable()

            setLoadedValues(itemsList, firstBatch, firstBatch.data.indices)
            additionalItems?.let {
                // Extra items go after the totalCount slots, so they sit beyond the range that
                // batches fill.
                itemsList.addAll(it.map { LoadingValue.Loaded(it) })
            }

            mutableProperty(itemsList)
        }

    /**
     * While loading, or if loading failed, items holds an empty list instead.
     */
    val items = mapMutable(loadingItems) { it.getOrNull()?.value ?: mutableListOf<LoadingValue<TItem?>>().refComparable() }

    val scrollToTheEndSignal: SignalImpl<Unit> = SignalImpl()

    private val mostRecentThrottle = MostRecentThrottle(lifetime, "loadOpenEnumRecordsBatch")

    fun scrollToTheEnd() {
        scrollToTheEndSignal.fire()
    }

    val isLoadingLive: Boolean
        get() = loadingItems.live.isLoading()

    fun onRenderedRangeChanged(renderedRange: ClosedRange<Int>?, lifetime: Lifetime) {
        val rangeToLoad = getRangeToLoad(renderedRange) ?: return

        mostRecentThrottle.throttle {
            // mark the records that are still missing as loading
            for (idx in rangeToLoad) {
                if (items.value[idx] == null) {
                    items.value[idx] = LoadingValue.Loading
                }
            }
            // The offset is the first index as a string, and the count is the inclusive span. For
            // example, 40..49 gives offset "40" and count 10.
            val batch = batchProvider(BatchInfo(rangeToLoad.first.toString(), rangeToLoad.last - rangeToLoad.first + 1), false)

            // store the batch and notify
            setLoadedValues(items.value, batch, rangeToLoad)
            // The list was changed in place rather than replaced, so subscribers are told
            // explicitly.
            items.forceNotify()
        }
    }

    fun addItem(item: TItem) {
        items.value.add(LoadingValue.Loaded(item))
        items.forceNotify()
    }

    fun removeItem(index: Int) {
        items.value.removeAt(index)
        items.forceNotify()
    }

    fun editItem(index: Int, newValue: TItem) {
        items.value[index] = LoadingValue.Loaded(newValue)
    }

    private fun setLoadedValues(
        items: MutableList<LoadingValue<TItem?>>,
        loadedValues: Batch<TItem>,
        rangeToLoad: IntRange
    ) {
        // Each data[i] lands at first + i, so the batch's size decides how many slots are written.
        loadedValues.data.forEachIndexed { idx, loadedValue ->
            items[rangeToLoad.first + idx] = LoadingValue.Loaded(loadedValue)
        }
    }

    /**
     * Spans from the first to the last null slot in the rendered range. For example, with slots 12
     * and 15 null in 10..20, it returns 12..15, so loaded slots 13 and 14 are fetched again. It
     * returns null when nothing is missing.
     */
    private fun getRangeToLoad(range: ClosedRange<Int>?): IntRange? {
        if (range == null) return null
        var first: Int? = null
        var last: Int? = null

        (range.start..range.endInclusive).forEach {
            if (items.value[it] == null) {
                first = first ?: it
                last = it
            }
        }

        return if (first != null && last != null) {
            first!!..last!!
        } else null
    }
}
