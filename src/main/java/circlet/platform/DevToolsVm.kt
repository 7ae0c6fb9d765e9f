/*
 * Holds the state of a developer-tools panel that lists arena cache records, user timing events or
 * arena update events, filtered by a text query and sorted by a chosen key. Data comes from the
 * ArenaManager snapshot and two storage lambdas, which refresh reloads into private reactive
 * properties. Each new arena snapshot is diffed against the previous one by record size. Any
 * change of mode, sorting, query or loaded data then rebuilds the single state exposed through
 * items. Inputs are writable only through the change methods and refresh.
 */
package circlet.platform

import circlet.platform.client.ArenaDebugInfo
import circlet.platform.client.ArenaManager
import libraries.coroutines.extra.Lifetime
import runtime.reactive.Property
import runtime.reactive.merge
import runtime.reactive.mutableProperty
import java.util.Locale

/**
 * Both storage lambdas default to empty lists, so the timing and update modes show nothing unless
 * a caller supplies them.
 */
class DevToolsVm(
    private val lifetime: Lifetime,
    private val arenaManager: ArenaManager,
    private val userTimingEventStorage: () -> List<DevToolUserTimingEvent> = { emptyList() },
    private val arenaUpdatesStorage: () -> List<DevToolEvent> = { emptyList() }
) {
    // The storage lambdas are read once here and again only on each refresh call.
    private val userTimingEvents = mutableProperty(userTimingEventStorage())
    private val arenaUpdatesEvents = mutableProperty(arenaUpdatesStorage())

    /**
     * Current mode
     */
    private val modeImpl = mutableProperty(DevToolsMode.ARENA)
    val mode: Property<DevToolsMode> = modeImpl

    private val sortingImpl = mutableProperty(DevToolsSorting.NAME)
    val sorting: Property<DevToolsSorting> = sortingImpl

    private val queryImpl = mutableProperty("")
    val query: Property<String> = queryImpl

    /**
     * List of the caches registered in the Arena manager.
     */
    private val rawArenaItemsImpl = mutableProperty(arenaManager.devToolsSnapshot())

    /**
     * List of the caches with diff information.
     */
    private val itemsWithDiff = mutableProperty(listOf<DevToolItemVm>())

    /**
     * List of the caches with diff information, filtered by the query and sorted
     */
    private val arenaItemsImpl = mutableProperty(itemsWithDiff.value)

    /**
     * The list of the arena items.
     */
    @Deprecated("Use items")
    val arenaItems: Property<List<DevToolItemVm>> = arenaItemsImpl

    // The summary holds an empty label, the count before filtering and the count after filtering,
    // in that order.
    private val itemsImpl = mutableProperty(DevToolsState(listOf(), DevToolsStateSummary("", 0, 0)))
    val items: Property<DevToolsState> = itemsImpl

    init {
        // When prev is null, calcWithDiff attaches no diff to any record.
        rawArenaItemsImpl.forEachWithPrevious(lifetime) { prev, new ->
            itemsWithDiff.value = calcWithDiff(prev, new)
        }

        // Any change of sorting, query, diff list, mode, timing events or update events rebuilds
        // the visible state, so a refresh shows the events it has just reloaded.
        merge(sorting, query, itemsWithDiff, mode, userTimingEvents, arenaUpdatesEvents).forEach(lifetime) {
            // Recomputed on every trigger, even outside ARENA mode, so the deprecated arenaItems
            // stays current.
            arenaItemsImpl.value = sortAndFilter(itemsWithDiff.value)

            when(mode.value) {
                DevToolsMode.ARENA -> {
                    val currentArenaItems = arenaItemsImpl.value
                    itemsImpl.value = DevToolsState(
                        currentArenaItems.map { DevToolItemVmBase.Arena(it.value, it.diff) },
                        DevToolsStateSummary("", itemsWithDiff.value.size, currentArenaItems.size)
                    )
                }
                DevToolsMode.TIMING -> {
                    val sortedEvents = sortAndFilterTiming(userTimingEvents.value)
                    itemsImpl.value = DevToolsState(
                        sortedEvents.map { DevToolItemVmBase.Timing(it) },
                        DevToolsStateSummary("", userTimingEvents.value.size, sortedEvents.size)
                    )
                }
                // Because sortAndFilterEvents merges events with the same id, both summary counts
                // here equal the number of distinct filtered ids, not the raw event count.
                DevToolsMode.ARENA_UPDATES -> {
                    val allItems = arenaUpdatesEvents.value
                    val sortedItems = sortAndFilterEvents(allItems)
                    itemsImpl.value = DevToolsState(
                        sortedItems.first.map { DevToolItemVmBase.Event(it.id, it.count) },
                        DevToolsStateSummary("", sortedItems.second, sortedItems.first.size)
                    )
                }
            }

        }
    }

    public fun changeSorting(sortingValue: DevToolsSorting) {
        sortingImpl.value = sortingValue
    }

    public fun changeQuery(queryValue: String) {
        queryImpl.value = queryValue
    }

    public fun changeMode(modeValue: DevToolsMode) {
        modeImpl.value = modeValue
    }

    // Each assignment can trigger its own rebuild. Setting the raw snapshot first updates the diff
    // list before the event lists change.
    fun refresh() {
        rawArenaItemsImpl.value = arenaManager.devToolsSnapshot()
        userTimingEvents.value = userTimingEventStorage()
        arenaUpdatesEvents.value = arenaUpdatesStorage()
    }

    // With the query "Foo bar", an item matches when its arenaId, recordType or trace contains
    // both "foo" and "bar". Both words must appear in the same field, and a null trace counts as
    // empty.
    private fun sortAndFilter(items: List<DevToolItemVm>): List<DevToolItemVm> {
        val currentQuery = query.value
        val queriedItems =  if (currentQuery.isNotEmpty()) {
            val lowerCasedQuery = currentQuery.lowercase(Locale.getDefault())
            items.filter { item ->
                filter(item.value.arenaId, lowerCasedQuery) ||
                        filter(item.value.recordType, lowerCasedQuery) ||
                        filter(item.value.trace ?: "", lowerCasedQuery)
            }
        } else {
            items
        }

        return when (sorting.value) {
            DevToolsSorting.SIZE -> queriedItems.sortedByDescending { it.value.recordSize }
            DevToolsSorting.NAME -> queriedItems.sortedBy { it.value.arenaId }
            // Records without a diff sort as delta 0, after new and grown records.
            DevToolsSorting.DIFF -> queriedItems.sortedByDescending { it.diff?.delta ?: 0 }
        }
    }

    private fun sortAndFilterTiming(items: List<DevToolUserTimingEvent>): List<DevToolUserTimingEvent> {
        val currentQuery = query.value
        val queriedItems =  if (currentQuery.isNotEmpty()) {
            val lowerCasedQuery = currentQuery.lowercase(Locale.getDefault())
            items.filter { item ->
                filter(item.event, lowerCasedQuery)
            }
        } else {
            items
        }

        return when (sorting.value) {
            // SIZE and DIFF both order timing events by duration, longest first.
            DevToolsSorting.SIZE -> queriedItems.sortedByDescending { it.ms }
            DevToolsSorting.NAME -> queriedItems.sortedBy { it.event }
            DevToolsSorting.DIFF -> queriedItems.sortedByDescending { it.ms }
        }
    }

    private fun sortAndFilterEvents(items: List<DevToolEvent>): Pair<List<DevToolEvent>, Int> {
        val currentQuery = query.value
        val queriedItems =  if (currentQuery.isNotEmpty()) {
            val lowerCasedQuery = currentQuery.lowercase(Locale.getDefault())
            items.filter { item ->
                filter(item.id, lowerCasedQuery)
            }
        } else {
            items
        }.groupBy {
            it.id
        }.map { (key, value) ->
            DevToolEvent(key, value.sumOf { it.count })
        }

        return when (sorting.value) {
            DevToolsSorting.SIZE -> queriedItems.sortedByDescending { it.count }
            DevToolsSorting.NAME -> queriedItems.sortedBy { it.id }
            DevToolsSorting.DIFF -> queriedItems.sortedByDescending { it.count }
        } to queriedItems.size
    }

    private fun filter(source: String, query: String): Boolean {
        val lowerCaseItem = source.lowercase(Locale.getDefault())
        // Splitting on single spaces means a doubled or trailing space yields an empty token.
        // Every string contains an empty token, so it adds no constraint.
        return query.split(" ").all { lowerCaseItem.contains(it) }
    }

    private fun calcWithDiff(old: List<ArenaDebugInfo>?, new: List<ArenaDebugInfo>): List<DevToolItemVm> {
        if (old == null) {
            return new.map { DevToolItemVm(it, null) }
        }

        // arenaId -> info
        val prevItems = old.associateBy { it.arenaId }

        // For the same arenaId, a size change from 10 to 15 gives INCREASED 5, and 10 to 8 gives
        // no diff. An id absent from the old list gets NEW with its full recordSize. If old
        // repeats an id, associateBy keeps the last entry.
        return new.map {
            val prev = prevItems[it.arenaId]
            if (prev != null) {
                val diff = it.recordSize - prev.recordSize
                val diffInfo = if (diff > 0) {
                    DevToolDiffItem(diff, DevToolDiffKind.INCREASED)
                } else {
                    null
                }
                DevToolItemVm(it, diffInfo)
            } else {
                DevToolItemVm(it, DevToolDiffItem(it.recordSize, DevToolDiffKind.NEW))
            }
        }
    }
}
