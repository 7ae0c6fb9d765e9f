/*
 * Builds one group's chat contact list by merging server pages with cached arena records and local
 * drafts, then filtering and sorting pinned and recent contacts. At start, init loads the first
 * batch, subscribes to draft and arena changes, publishes the merged list and sets ready. Each
 * more() call fetches the next page under loadMoreMutex and raises the number of non-pinned
 * contacts kept. Draft or arena changes re-merge only the cached records, and they are skipped
 * while mutex is held so a server-merged update is not overwritten.
 */
package circlet.m2.contacts2

import circlet.client.api.chat.ChatContactDetails
import circlet.client.api.chat.ChatContactRecord
import circlet.client.api.impl.m2
import circlet.m2.channel.M2DraftsVm
import circlet.platform.api.aDateTime
import circlet.platform.api.isTemporary
import circlet.platform.client.KCircletClient
import circlet.platform.client.resolve
import circlet.platform.client.resolveAll
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import libraries.priratia.KLoggers
import runtime.batch.BatchInfo
import runtime.reactive.MutableProperty
import runtime.reactive.Property
import runtime.reactive.mutableProperty
import runtime.reactive.property.map
import runtime.reactive.view
import runtime.ui
import runtime.x.XFilteredListState

data class ChannelReaderList(
    override val lifetime: Lifetime,
    val client: KCircletClient,
    internal val arenaFetcher: ChatContactsArenaCache,
    private val drafts: M2DraftsVm?,
    val groupId: String,
    val groupFilter: ContactFilter,
    private val pinnedComparator: Comparator<ChatContactRecord>,
    internal val batchSize: Int = 30,
    internal val openedContact: Property<ContactState>
) : XFilteredListState<ChatContactRecord> {

    override val elements: MutableProperty<List<ChatContactRecord>> = mutableProperty(emptyList())
    override val filterText: MutableProperty<String> = mutableProperty("")
    override val hasMore: MutableProperty<Boolean> = mutableProperty(false)
    override val ready: MutableProperty<Boolean> = mutableProperty(false)
    /**
     * Derived from ready, so it is true until the first merged list has been published.
     */
    override val isLoading: Property<Boolean> = lifetime.map(ready) { !it }
    override val total: MutableProperty<Int?> = mutableProperty(null)
    val fetching = mutableProperty(true)

    /**
     * Grows by batchSize on each more() call and caps the non-pinned contacts in sortAndFilter.
     * For example, with batchSize 30, two more() calls allow 90 of them.
     */
    private var currentOffset: Int = 0
    /**
     * Replaced by the server's cursor on every load. The first load passes null, not this value.
     */
    private var next: String? = "0"

    internal val mutex = Mutex()
    private val loadMoreMutex = Mutex()

    init {
        launch(lifetime, ui) {
            // The first page is requested with a null cursor, and fetching stays true for the
            // duration of the call.
            val fromServer = fetching.withProgress { loadFromServer(BatchInfo(null, batchSize)) }
            subscribeToDrafts()
            subscribeToArena(lifetime)
            // The subscriptions above are active before this lock is taken, so live updates that
            // arrive while it is held are skipped instead of racing this assignment.
            mutex.withLock {
                elements.value = sortAndFilter(merge(arenaFetcher.records(), fromServer))
            }
            ready.value = true
        }
    }

    private val recentComparator = LastActivityComparator(DraftTimeComparator())

    override suspend fun more() {
        loadMoreMutex.withLock {
            // hasMore reflects the last server response, as set in loadFromServer.
            if (!hasMore.value) {
                if (log.isTraceEnabled) {
                    log.trace("$name has no more elements")
                }
                return
            }
            val fromServer = loadFromServer(BatchInfo(next, batchSize))
            // The offset advances only after the load, so the following sortAndFilter keeps one
            // more batch of non-pinned contacts.
            currentOffset += batchSize
            if (log.isTraceEnabled) {
                log.trace("$name more() currentOffset=$currentOffset next=$next")
            }
            mutex.withLock {
                elements.value = sortAndFilter(merge(arenaFetcher.records(), fromServer))
            }
        }
    }

    // Sets the progress flag while func runs and clears it afterwards
    private inline fun <T> MutableProperty<Boolean>.withProgress(func: () -> T): T {
        value = true
        return func().also { value = false }
    }

    internal fun subscribeToDrafts() {
        drafts?.updateContactList?.forEach(lifetime) { updateElementsIfNotLocked() }
    }

    internal fun updateElementsIfNotLocked() {
        if (log.isTraceEnabled) {
            log.trace("$name updateElementsIfNotLocked")
        }
        // This only checks the lock and does not acquire it, so an update that is skipped is not
        // retried.
        if (!mutex.isLocked) {
            // An empty server list means only arena records and drafts are merged here.
            elements.value = sortAndFilter(merge(arenaFetcher.records(), emptyList()))
        }
    }

    internal fun subscribeToArena(lifetime: Lifetime) {
        arenaFetcher.recordsLive(lifetime).view(lifetime) { _, _ ->
            updateElementsIfNotLocked()
        }
    }

    internal val name: String get() = "ChannelReaderList_$groupId"

    internal fun sortAndFilter(records: Collection<ChatContactRecord>): List<ChatContactRecord> {
        val pinnedContacts = mutableListOf<ChatContactRecord>()
        val nonPinnedContacts = mutableListOf<ChatContactRecord>()
        records.forEach { x ->
            val isParentSilent = (x.details as? ChatContactDetails.Thread)?.let {
                it.absorbingParent == true && !it.parent.resolve().archived
            }
            val isOpened = x.key == openedContact.value.request.key?.content
            // A temporary copy of the opened contact is dropped when a non-temporary record with
            // the same key is also present.
            val isTemporaryInNetwork = isOpened && x.isTemporary && records.any { it.key == x.key && !it.isTemporary }
            if (isTemporaryInNetwork) {
                return@forEach
            }
            val isTemporaryDraftInNetwork = !x.draft.isNullOrEmpty() && x.isTemporary && records.any { it.key == x.key && !it.isTemporary }
            if (isTemporaryDraftInNetwork) {
                return@forEach
            }
            // Archived contacts stay in the list only when they are opened or have a non-empty
            // draft.
            if (groupFilter.filter(x, isOpened) && isParentSilent != true && (!x.archived || isOpened || !x.draft.isNullOrEmpty())) {
                if (x.pinned) {
                    pinnedContacts.add(x)
                } else {
                    nonPinnedContacts.add(x)
                }
            }
        }
        pinnedContacts.sortWith(pinnedComparator)
        nonPinnedContacts.sortWith(recentComparator)

        // With batchSize 30 and offset 0, the result is every pinned contact followed by at most
        // 30 recent ones.
        val toServer = pinnedContacts + nonPinnedContacts.take(batchSize + currentOffset)
        if (log.isTraceEnabled) {
            log.trace("$name ${toServer.size} returned after sortAndFilter, hash=${toServer.hashCode()} ")
        }
        return toServer
    }

    internal suspend fun loadFromServer(query: BatchInfo): List<ChatContactRecord> {
        val b = client.api.m2().contacts(query, groupId)
        if (log.isTraceEnabled) {
            log.trace("$name fromServer size=${b.data.size} next=${b.next} totalCount=${b.totalCount} hash=${b.data.hashCode()}")
        }
        total.value = b.totalCount
        // For example, 30 records with totalCount 100 gives true. A null totalCount or an empty
        // page gives false.
        hasMore.value = b.data.isNotEmpty() && (b.data.size < (b.totalCount ?: 0))
        next = b.next
        return b.data.resolveAll()
    }

    internal fun merge(cached: List<ChatContactRecord>, other: List<ChatContactRecord>): Collection<ChatContactRecord> {
        val draftsValue = drafts?.drafts ?: emptyMap()

        // This shortcut applies only without drafts, because otherwise each record may need a
        // draft overlay.
        if (draftsValue.isEmpty()) {
            if (cached.isEmpty()) return other
            if (other.isEmpty()) return cached
        }

        val result = mutableMapOf<String, ChatContactRecord>()
        val putAll = { list: List<ChatContactRecord> ->
            list.forEach { r ->
                val d = draftsValue[r.key]
                if (d != null) {
                    val updated = r.copy(draft = d.draft.value?.draft(), draftTime = d.time)
                    result[r.key] = updated
                } else {
                    result[r.key] = r
                }
            }
        }
        // Server records are put after cached ones, so they replace cached entries that share a
        // key.
        putAll(cached)
        putAll(other)

        // Non-empty drafts for channels with no record get a synthetic record built from
        // contactDetailsWithoutRecord, with subscribedSince set to time zero.
        for ((_, v) in draftsValue) {
            val channelId = v.channelId.value.channelId
            if (channelId != null && channelId !in result.keys && !v.isEmpty()) {
                val details = drafts?.contactDetailsWithoutRecord?.get(channelId)
                if (details != null) {
                    val key = details.key
                    val d = details.details
                    val grouping = details.group
                    result[channelId] =
                        ChatContactRecord(
                            channelId, false, key, d, grouping, lastMessage = null, unreadStatus = null, readTime = null,
                            subscribedSince = aDateTime(0), draft = v.draft.value?.draft(), draftTime = v.time
                        )
                }
            }
        }

        return result.values
    }

    companion object {
        /**
         * Trace output is guarded by isTraceEnabled at each call, so no messages are built when
         * tracing is off.
         */
        val log = KLoggers.logger(ChannelReaderList::class)
    }
}
