/*
 * Keeps the message list for one chat channel and lets callers page through it, jump to a message
 * or date, and send changes. State is first built from a local cache arena, then replaced by the
 * first server page. After that, arena batch changes are merged in as they arrive. Server loads
 * run under `stateLock` and fire `stateSignal` when done, which pushes the current `M2MessageList`
 * to `forEach` subscribers. Changes are applied to the arena at once and sent to the server
 * through a `ModificationQueue`; the channel and contact counters are adjusted to match.
 */
package circlet.m2.channel.messages

import circlet.client.api.CPrincipal
import circlet.client.api.ChannelItemRecord
import circlet.client.api.ChannelParticipant
import circlet.client.api.ChatModification
import circlet.client.api.LoadDirection
import circlet.client.api.M2
import circlet.client.api.M2ChannelRecord
import circlet.client.api.MessageInfo
import circlet.client.api.MessagesRangePosition
import circlet.client.api.TD_MemberProfile
import circlet.client.api.chat.ChatContactRecord
import circlet.client.api.impl.m2
import circlet.client.api.toMessageInfo
import circlet.m2.M2ChannelMode
import circlet.m2.channel.FirstOnDate
import circlet.m2.channel.LoadingState
import circlet.m2.channel.M2MessageList
import circlet.m2.channel.M2MessageListProvider
import circlet.m2.channel.M2MessageListVm
import circlet.m2.channel.apply
import circlet.m2.channel.comparator
import circlet.m2.channel.m2Persistence
import circlet.m2.channel.resolve
import circlet.m2.contacts2.channelId
import circlet.m2.DebugDelayer
import circlet.m2.chatArena
import circlet.m2.merge
import circlet.platform.client.modifications.ModificationChangeResult
import circlet.platform.api.ClientSupportFlag
import circlet.platform.api.JodaDate
import circlet.platform.api.Mark
import circlet.platform.api.Ref
import circlet.platform.api.UserTiming
import circlet.platform.api.aDateTime
import circlet.platform.api.isTemporary
import circlet.platform.api.oauth.contains
import circlet.platform.api.toDate
import circlet.platform.client.ClientArena
import circlet.platform.client.KCircletClient
import circlet.platform.client.batchRecordsView
import circlet.platform.client.connected
import circlet.platform.client.records
import circlet.platform.client.resolve
import circlet.platform.client.modifications.ModificationQueue
import circlet.platform.client.modifications.ModificationsListPersistence
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import libraries.collections.deleteAt
import libraries.collections.replaceAt
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.async
import libraries.coroutines.extra.delay
import libraries.coroutines.extra.launch
import runtime.assertUIDispatcher
import runtime.async.backoff
import runtime.reactive.MutableProperty
import runtime.reactive.ObservableMap
import runtime.reactive.Property
import runtime.reactive.Signal
import runtime.reactive.filter
import runtime.reactive.fire
import runtime.reactive.mutableProperty
import runtime.reactive.property.map
import runtime.reactive.unitSource
import runtime.reactive.whenTrue
import runtime.ui
import java.util.LinkedHashMap
import kotlin.math.max

/**
 * The constructor is private; `create` first loads the three arenas, the channel property and the
 * persistence, then passes them in.
 */
class M2ChannelMessagesVm private constructor(
    override val lifetime: Lifetime,
    private val m2: M2,
    private val mode: M2ChannelMode,
    private val me: Ref<TD_MemberProfile>,
    private val messagesArena: ClientArena,
    private val channelsArena: ClientArena,
    private val contactsArena: ClientArena,
    override val contact: Property<ChatContactRecord>,
    override val channel: Property<M2ChannelRecord?>,
    val persistence: ModificationsListPersistence<ChatModification>?,
    private val provider: M2MessageListProvider,
    connected: Property<Boolean>,
    initialState: M2MessageList?,
    timeoutMs: Long? = null
) : M2MessageListVm, Lifetimed {

    /**
     * Read from the current contact each time it is used, so server calls follow whatever contact
     * the property holds at that moment.
     */
    private val channelId: String
        get() = contact.value.channelId

    /**
     * Page size for every server load. When it is zero or less, loadPrev, loadNext, reload and the
     * arena preload all do nothing.
     */
    private val limit: Int
        get() = mode.loadMoreSize

    /**
     * Batches of modifications are sent with `m2.applyModifications` for the current channel.
     * Consecutive modifications are combined by `merge`. The queue is given a source that fires
     * each time the connection becomes true.
     */
    private val queue: ModificationQueue<ChatModification> =
        ModificationQueue.create(lifetime, { _, modifications ->
            m2.applyModifications(channelId, modifications)
        }, { old, new ->
            // merge never changes the modification type, so its result is one of ChatModification
            @Suppress("UNCHECKED_CAST")
            merge(old, new) as ModificationChangeResult<ChatModification>
        }, persistence, timeoutMs, unitSource(connected.filter { it == true }))

    /**
     * Client ids of the modifications the queue marked as failed; modifications without a client
     * id are dropped. The set is copied into every new state and passed to `comparator` so failed
     * messages sort consistently.
     */
    private val failedIds = map(queue.failedModifications) { modifications -> modifications.mapNotNull { it.clientId() }.toSet() }

    /**
     * A coroutine Mutex, which is not reentrant. Any method that takes it must not call another
     * method that also takes it while holding it.
     */
    private val stateLock = Mutex()
    /**
     * Fired after a state change has finished. Subscribers then read `state` themselves, so
     * several changes can show up as one emission.
     */
    private val stateSignal: Signal<Unit> = Signal.create()
    /**
     * A given initial list is reused with the current failed ids; otherwise the list starts empty,
     * with serverReady false.
     */
    private var state: M2MessageList = initialState?.copy(failed = failedIds.value) ?: M2MessageList()

    override val value: M2MessageList
        get() = state

    override val totalMessages: Property<Int>

    /**
     * Not null while a server load runs; loadMoreIf and loadNextImpl refuse to start another load
     * until it is cleared. It starts as Next and is cleared only after the first server page
     * arrives.
     */
    override val loading: MutableProperty<LoadingState?>

    init {
        // Each arena record that still carries a temporaryId is reported to the queue through
        // changePending.
        messagesArena.updates.forEach(lifetime) { record ->
            if (record.temporaryId != null) {
                queue.changePending(TemporaryRecordModification(record))
            }
        }

        // Holds arena changes that arrive before the first server page, because that page replaces
        // `state` wholesale and would otherwise lose them.
        val pendingChanges = mutableListOf<ObservableMap.Change<String, ChannelItemRecord>>()
        val ret = messagesArena.batchRecordsView<ChannelItemRecord>(lifetime, compareBy { it.time })

        // Changes are merged into the visible list at once. Before serverReady, they are also
        // saved in `pendingChanges` to be replayed over the server page.
        ret.batchChange.forEach(lifetime) { changes ->
            applyToItems(changes)
            if (!state.serverReady) {
                pendingChanges.addAll(changes)
            }
            fire(stateSignal)
        }

        // Runs once the arena has its records. Failed modifications are written back into it, and,
        // if the server has not answered yet, the first list is built from the cached records so
        // something shows immediately.
        messagesArena.ready.whenTrue(lifetime) {
            val arenaMark = UserTiming.start("MessageList:loadFromArena")
            handleFailedModifications()
            if (!state.serverReady && limit > 0 && messagesArena.records<ChannelItemRecord>().any()) {
                preload(arenaMark) {
                    // Cached records are sorted with the same comparator that leftMerge uses, so
                    // the preloaded list and later merges agree on order.
                    val records = messagesArena.records<ChannelItemRecord>().sortedWith(comparator(failedIds.value)).toList()
                    setState(provider.loadFromArena(records, limit, contact.value).copy(failed = failedIds.value))
                }
            }
        }

        loading = mutableProperty<LoadingState?>(LoadingState.Next)

        val serverMark = UserTiming.start("MessageList:loadFromServer")
        // The first server page is loaded on the UI dispatcher at the same time as the arena path.
        // Whichever finishes later wins for `values`, but only this path sets serverReady.
        launch(lifetime, ui) {
            val messages = provider.loadFromServer(channelId, m2, mode.loadMoreSize)
            preload(serverMark) {
                setState(messages.copy(serverReady = true, failed = failedIds.value))
                // Must come after setState: the changes saved before serverReady are merged into
                // the server page instead of being replaced by it.
                applyToItems(pendingChanges)
                loading.value = null
            }
        }
    
        // A missing channel record counts as 0 messages.
        totalMessages = map(channel) { ch -> ch?.totalMessages ?: 0 }
    }
    
    /**
     * Only assigns and logs; callers must fire `stateSignal` themselves.
     */
    private fun setState(value: M2MessageList) {
        log.info { "State update: $value" }
        state = value
    }

    // Re-applies the failed modifications to the arena so they stay visible
    private fun handleFailedModifications() {
        // For each failed modification, the record is rebuilt from the arena's current copy and
        // applied again, so the unsent message stays in the arena.
        launch(lifetime, ui) {
            queue.failedModifications.value.forEach { modification ->
                val newRecord = getNewRecord(modification)
                if (newRecord != null) {
                    applyOptimisticUpdate(newRecord)
                }
            }
        }
    }

    /**
     * Runs the block synchronously, ends the timing mark and fires the signal exactly once
     * afterwards.
     */
    private inline fun preload(mark: Mark, preload: () -> Unit) {
        log.trace { "[${mark.key}] started" }
        preload()
        log.trace { "[${mark.key}] ended" }
        UserTiming.end(mark)
        fire(stateSignal)
    }

    /**
     * Puts a failed modification back into the queue. It throws IllegalStateException through
     * `error` when no failed modification has that client id.
     */
    override fun retrySend(clientId: String) {
        val failedModification = queue.failedModifications.value.find { it.clientId() == clientId }

        if (failedModification != null) {
            queue.add(failedModification)
        } else {
            error("Failed modification with clientId = $clientId not found")
        }
    }

    override suspend fun calmDown() {
        queue.calmDown()
    }

    /**
     * Subscribes first and then emits the current state right away, so the caller gets a value
     * before any change. When the lifetime is already terminated, nothing is emitted.
     */
    override fun forEach(lifetime: Lifetime, sink: (M2MessageList) -> Unit) {
        if (lifetime.isTerminated) return
        stateSignal.forEach(lifetime) { sink(state) }
        sink(state)
    }
    
    /**
     * Sets hasPrev again and clears the limit marker under the lock. loadPrev is called only after
     * the lock is released, because it takes the same non-reentrant Mutex.
     */
    override suspend fun resetLimit() {
        stateLock.withLock {
            val s2 = state.copy(hasPrev = true, firstAfterLimitMessage = null)
            setState(s2)
        }
        loadPrev()
    }
    
    /**
     * Loads the page older than the first loaded message, retrying with backoff. With limit 30, a
     * reply of 30 messages keeps hasPrev true; a reply of 12 means the start of history was
     * reached.
     */
    override suspend fun loadPrev() {
        loadMoreIf({ it.hasPrev }) {
            loading.value = LoadingState.Prev
            try {
                // Null when nothing is loaded yet; it is passed to load2 as is.
                val from = state.values.firstOrNull()?.created
                val olderThan = backoff {
                    m2.load2(channelId, from, limit, LoadDirection.Prev)
                }
                val range = olderThan.messages
                
                updateValues(range.resolve(), setOf())
                
                // The limit marker from the reply wins; when the reply has none, the previous
                // marker is kept.
                setState(
                    state.copy(
                        hasPrev = range.size >= limit,
                        failed = failedIds.value,
                        firstAfterLimitMessage = olderThan.firstAfterLimitMessage?.resolve()
                            ?: state.firstAfterLimitMessage
                    )
                )
            } finally {
                // In finally, so a failed load still unblocks later loads.
                loading.value = null
            }
        }
    }
    
    /**
     * Same as loadPrev but in the other direction: loads from the last loaded message and updates
     * hasNext instead of hasPrev.
     */
    override suspend fun loadNext() {
        loadMoreIf({ it.hasNext }) {
            loading.value = LoadingState.Next
            try {
                val from = state.values.lastOrNull()?.created
                val olderThan = backoff {
                    m2.load2(channelId, from, limit, LoadDirection.Next)
                }
                val range = olderThan.messages
                
                updateValues(range.resolve(), setOf())
                
                setState(
                    state.copy(
                        hasNext = range.size >= limit,
                        failed = failedIds.value,
                        firstAfterLimitMessage = olderThan.firstAfterLimitMessage?.resolve()
                            ?: state.firstAfterLimitMessage
                    )
                )
            } finally {
                loading.value = null
            }
        }
    }

    /**
     * The check and the load happen under the lock, so two concurrent calls cannot both load. The
     * signal fires after the lock is released, and only when a load ran.
     */
    private suspend inline fun loadMoreIf(shouldApply: (M2MessageList) -> Boolean, load: suspend () -> Unit) {
        val update = stateLock.withLock {
            if (state.serverReady && loading.value == null && limit > 0 && shouldApply(state)) {
                load()
                true
            } else {
                delay(1)
                false
            }
        }
        if (update) {
            fire(stateSignal)
        }
    }

    /**
     * The record is computed and written to the arena first, so the UI shows it at once. Only
     * then, and only when applyOnServer is set, is the modification queued. When no record can be
     * computed, nothing is applied or queued.
     */
    override fun applyModification(modification: ChatModification, applyOnServer: Boolean) {
        val newRecord = getNewRecord(modification)

        if (newRecord != null) {
            applyOptimisticUpdate(newRecord)

            if (applyOnServer) {
                queue.add(modification)
            }
        } else {
            log.warn { "Skipping modification: ${modification::class.simpleName}" }
        }
    }
    
    /**
     * A variant of loadNext without backoff and without taking the lock, meant for callers that
     * already hold it. It returns true when a load was attempted, false when the guards skipped
     * it.
     */
    private suspend fun loadNextImpl(): Boolean {
        if (state.hasNext && loading.value == null && limit > 0) {
            loading.value = LoadingState.Next
            try {
                val from = state.values.lastOrNull()?.created
                val olderThan = m2.load2(channelId, from, limit, LoadDirection.Next)
                log.trace { "Load next" }
                val range = olderThan.messages
                updateValues(range.resolve(), setOf())
                
                setState(
                    state.copy(
                        hasNext = range.size >= limit,
                        failed = failedIds.value,
                        firstAfterLimitMessage = olderThan.firstAfterLimitMessage?.resolve()
                            ?: state.firstAfterLimitMessage
                    )
                )
            } finally {
                loading.value = null
            }
            return true
        }
        return false
    }
    
    /**
     * Forces hasNext true and clears the highlight so the next page is fetched from the last
     * loaded message. The flag state is set even when loadNextImpl then skips the load because
     * another load is running or limit is zero or less.
     */
    override suspend fun reload() {
        log.info("force reload latest messages ${stateLock.isLocked}")
        
        val update = stateLock.withLock {
            log.trace { "Reload" }
            setState(state.copy(hasNext = true, highlightedMessageId = null, failed = failedIds.value))
            loadNextImpl()
        }
        
        if (update) {
            fire(stateSignal)
        } else {
            log.trace { "Force reload returned early" }
        }
    }

    /**
     * Not taken under the lock; it replaces the state directly and notifies subscribers.
     */
    override fun highlight(messageId: String?) {
        setState(state.copy(highlightedMessageId = messageId))
        fire(stateSignal)
    }
    
    /**
     * The lookup runs under the lock, but jumpTo is called after it is released because jumpTo
     * takes the same Mutex. When no message is found, jumpTo is not called and beforeSignalFired
     * never runs.
     */
    override suspend fun jumpToDate(
        messageDate: JodaDate,
        beforeSignalFired: (messageId: String?) -> Unit
    ) {
        val message = stateLock.withLock {
            val firstDate = state.values.firstOrNull()?.created?.aDateTime?.toDate()
            // When the first loaded message is on or after the target date, the target lies before
            // the loaded range, so it is fetched from the server.
            if (firstDate != null && firstDate >= messageDate) {
                FirstOnDate(messageDate).loadFromServer(channelId, m2, limit).values.find {
                    it.created.aDateTime.toDate() >= messageDate
                }
            } else {
                // Otherwise an exact date match in the loaded list is tried first. If there is
                // none, the server is asked for the first message on or after the date.
                state.values.find { it.created.aDateTime.toDate() == messageDate }
                    ?: FirstOnDate(messageDate).loadFromServer(channelId, m2, limit).values.find {
                        it.created.aDateTime.toDate() >= messageDate
                    }
            }
        }
        message?.let { jumpTo({ record -> record.id == it.id }, MessagesRangePosition.MessageLink(it.id), beforeSignalFired) }
    }
    
    /**
     * Jumps to the first message matching the predicate. When it is loaded but near an edge, a
     * range around it is merged in. When it is not loaded, the list is replaced by the server
     * range at that position.
     */
    override suspend fun jumpTo(
        messagePredicate: (ChannelItemRecord) -> Boolean,
        messageRangePosition: MessagesRangePosition,
        beforeSignalFired: (messageId: String?) -> Unit
    ) {
        var foundMessageId: String? = null
        stateLock.withLock {
            val ind = state.values.indexOfFirst(messagePredicate)
            
            if (ind >= 0) {
                foundMessageId = state.values[ind].id
                
                // With limit 30, offset is 16, so in a list of 100 only indexes 16..83 count as
                // far enough from both edges. When the list has fewer than 2·offset items, that
                // range is empty and a fetch always happens.
                val offset = limit / 2 + 1
                
                if (ind !in (offset..(state.values.size - 1 - offset))) {
                    // The message is close to the edge of the loaded range
                    loading.value = LoadingState.Next
                    try {
                        val chatHistoryRange = backoff {
                            m2.range2(channelId, messageRangePosition, limit)
                        }
                        
                        val range = chatHistoryRange.messages
                        
                        updateValues(range.resolve(), setOf())
                        
                        if (range.isNotEmpty()) {
                            // hasPrev is changed only when the fetched range starts before the
                            // earliest delivered message; otherwise null keeps the old value. With
                            // no delivered messages the fallback is -1, the comparison is false
                            // and hasPrev is kept. A full page then means more may exist.
                            val newPrev =
                                if (range.first().resolve().time < (state.values.firstOrNull { !it.isTemporary }?.time
                                        ?: -1L)
                                ) {
                                    range.size >= limit
                                } else {
                                    null
                                }
                            
                            // Mirror of newPrev for the newest edge: with no delivered messages
                            // the fallback is Long.MAX_VALUE, so hasNext is kept.
                            val newNext =
                                if (range.last().resolve().time > (state.values.lastOrNull { !it.isTemporary }?.time
                                        ?: Long.MAX_VALUE)
                                ) {
                                    range.size >= limit
                                } else {
                                    null
                                }
                            
                            setState(
                                state.copy(
                                    hasNext = newNext ?: state.hasNext,
                                    hasPrev = newPrev ?: state.hasPrev,
                                    highlightedMessageId = (messageRangePosition as? MessagesRangePosition.MessageLink)?.id,
                                    failed = failedIds.value,
                                    firstAfterLimitMessage = chatHistoryRange.firstAfterLimitMessage?.resolve()
                                        ?: state.firstAfterLimitMessage
                                ))
                        }
                    } finally {
                        loading.value = null
                    }
                }
                // Otherwise - do nothing
            } else {
                // We jump far from current state to another channel position
                loading.value = LoadingState.Next
                try {
                    // The whole list is replaced. Both directions are assumed to have more
                    // messages, because the range is somewhere in the middle of history.
                    setState(backoff {
                        val response = m2.range2(channelId, messageRangePosition, limit)
                        M2MessageList(
                            values = response.messages.resolve(),
                            hasNext = true,
                            hasPrev = true,
                            serverReady = true,
                            failed = failedIds.value
                        )
                    })
                    
                    // Looked up again in the new list; it stays null if the server range does not
                    // contain a matching message.
                    foundMessageId = state.values.find(messagePredicate)?.id
                } finally {
                    loading.value = null
                }
            }
        }
        // The caller gets the found id before subscribers see the new state, for example to
        // prepare scrolling.
        beforeSignalFired(foundMessageId)
        fire(stateSignal)
    }
    
    /**
     * Acts only when newer messages are missing, and then replaces the list with a fresh first
     * page from the provider.
     */
    override suspend fun jumpToLatest() {
        var update = false
        stateLock.withLock {
            if (state.hasNext) {
                loading.value = LoadingState.Next
                log.trace { "Jump to latest" }
                setState(backoff {
                    provider.loadFromServer(channelId, m2, limit)
                }.copy(serverReady = true, failed = failedIds.value))
                
                loading.value = null
                update = true
            }
        }
        if (update) {
            fire(stateSignal)
        }
    }
    
    /**
     * Must run on the UI dispatcher. It builds a new candidate list from the current values and
     * the arena changes, then hands it to updateValues, which merges it into `state`.
     */
    private fun applyToItems(updates: Iterable<ObservableMap.Change<String, ChannelItemRecord>>) {
        assertUIDispatcher()

        val it = state.values.toMutableList()

        val remove = mutableSetOf<String>()

        updates.forEach { c ->
            val i = it.indexOfLast { r -> r.id == c.key }

            val nv = c.newValue
            val ov = c.oldValue

            if (i >= 0) {
                // A deletion from the arena. The id goes into `remove` because leftMerge keeps
                // every item of the current state, so dropping it from the candidate list alone
                // would not remove it.
                if (nv == null && ov != null) {
                    // if message does not have a thread - remove it
                    val record = it[i]

                    if (record.thread == null) {
                        remove.add(record.id)
                        it.removeAt(i)
                    } else {
                        // turn it to removed thread
                        it[i] = record.copy(
                            text = "",
                            thread = null,
                            author = CPrincipal("", null),
                            edited = null,
                            pending = true
                        )
                    }
                }
                if (nv != null && ov != null) {
                    it[i] = nv
                }
            }

            // A record new to the arena. A temporary one is an optimistic send and is appended at
            // the end.
            if (nv != null && ov == null) {
                if (nv.isTemporary) {
                    if (state.hasNext) {
                        log.warn { "Adding a message optimistically when hasNext is set to true: contact=${contact.value.key}, messageList=$state, provider=${provider::class.simpleName}" }
                    }
                    it.add(nv)
                }
                else {
                    // Delivered records are inserted only when the newest page is loaded (hasNext
                    // false). Otherwise they are left for loadNext to bring in.
                    if (!state.hasNext) {
                        // The insertion point is right after the last delivered message, so
                        // pending temporary messages stay below it.
                        val lastDelivered = it.indexOfLast { !it.isTemporary }
                        if (lastDelivered < 0) {
                            it.add(0, nv)
                        }
                        else {
                            if (it[lastDelivered].time <= nv.time) {
                                it.add(lastDelivered + 1, nv)
                            }
                            else if (!state.hasPrev) {
                                log.warn { "Adding a new message whose timestamp is smaller than the timestamp of the last delivered message in the current state: contact=${contact.value.key}, messageList=$state, provider=${provider::class.simpleName}" }
                                it.add(max(lastDelivered - 1, 0), nv)
                            }
                        }
                    }
                }
            }
        }

        log.trace { "Arena update" }
        updateValues(it, remove)
    }

    /**
     * Merges the given records into the current values, drops the ids in `remove` and refreshes
     * the failed ids in one new state.
     */
    private fun updateValues(add: List<ChannelItemRecord>, remove: Set<String>) {
        setState(
            state.copy(
                values = leftMerge(state.values, add).filterNot { remove.contains(it.id) },
                failed = failedIds.value
            )
        )
    }

    /**
     * Every left item is kept, replaced by the right record with the same id or, for a temporary
     * item, by the confirmed right record that has the same temporaryId. Unmatched right records
     * are appended and everything is sorted. Example: left [A, tmp x] and right [A', B with
     * temporaryId x] give [A', B].
     */
    private fun leftMerge(left: List<ChannelItemRecord>, right: List<ChannelItemRecord>): List<ChannelItemRecord> {
        val result = left.toMutableList()
        val rhs = right.associateByTo(LinkedHashMap<String, ChannelItemRecord>()) { it.id }

        for (i in result.indices) {
            val x = result[i]
            val record = rhs[x.id]
            if (record != null) {
                result[i] = record
                // Once an item was replaced by id, the temporaryId matching below is skipped for
                // it.
                if (rhs.remove(x.id) != null) continue
            }

            if (x.isTemporary) {
                val update = rhs.values.firstOrNull { it.temporaryId == x.temporaryId && !it.isTemporary }
                if (update != null) {
                    result[i] = update
                    rhs.remove(update.id)
                }
            }
        }

        result.addAll(rhs.values)
        result.sortWith(comparator(failedIds.value))

        return result
    }

    /**
     * The current arena copy is looked up by the modification's client id, which may be null for a
     * new message. The modification is applied to it to produce the record to show.
     */
    private fun getNewRecord(modification: ChatModification, additionalSeconds: Int = 0): ChannelItemRecord? {
        val oldRecord: ChannelItemRecord? = messagesArena.lookupRef(Ref(modification.clientId(), messagesArena.arenaId))
        return modification.apply(oldRecord, messagesArena.arenaId, me, additionalSeconds)
    }

    /**
     * Writes the record to the arena, then updates the contact's last message and the channel's
     * counters, last message and participants to match. With replaceIfExists false, an existing
     * record is left alone and false is returned. Otherwise it returns whether the new record
     * differs from the old one.
     */
    private fun applyOptimisticUpdate(newRecord: ChannelItemRecord, replaceIfExists: Boolean = true): Boolean {
        val oldRecord: ChannelItemRecord? = messagesArena.lookupRef(Ref(newRecord.id, newRecord.arenaId))

        if (oldRecord != null && !replaceIfExists) return false

        log.trace("[${me.resolve().username}] applyOptimisticUpdate new = ${newRecord.text}, old = ${oldRecord?.text}")

        messagesArena.applyOptimisticUpdate(newRecord)

        // Example: a pending message that becomes delivered gives regular +1 and pending −1.
        val counterChange = totalMessagesChange(oldRecord, newRecord)
        val (totalMessagesChange, totalPendingMessagesChange) = counterChange

        val currentContactRecord = contact.value

        // The contact is updated when the message count changes or when the replaced record was
        // the contact's last message.
        if (totalMessagesChange != 0 || isLastChanged(oldRecord, currentContactRecord.lastMessage)) {
            contactsArena.applyOptimisticUpdate(
                currentContactRecord.copy(
                    lastMessage = state.values.lastOrNull()?.toMessageInfo()
                )
            )
        }

        val currentChannelRecord = channel.value

        if (currentChannelRecord != null) {
            val updateLastMessage = isLastChanged(oldRecord, currentChannelRecord.lastMessage)

            // The channel is written only when a counter or its last message actually changes.
            if (totalMessagesChange != 0 || totalPendingMessagesChange != 0 || updateLastMessage) {
                val updatedChannel = currentChannelRecord.copy(
                    totalMessages = currentChannelRecord.totalMessages + totalMessagesChange,
                    lastMessage = if (updateLastMessage) state.values.lastOrNull()?.toMessageInfo() else currentChannelRecord.lastMessage,
                    participants = updateParticipants(currentChannelRecord.participants, newRecord.author, totalMessagesChange, totalPendingMessagesChange)
                )

                channelsArena.applyOptimisticUpdate(updatedChannel)
            }
        }

        return oldRecord != newRecord
    }

    /**
     * Applies the count changes to the author's entry. If the author has no entry, one is added
     * holding just the changes. An entry whose message and pending counts both drop to zero or
     * less is removed; for example, counts 1 and 0 with a change of −1 give 0 and 0, so the entry
     * is removed.
     */
    private fun updateParticipants(
        participants: List<ChannelParticipant>?,
        author: CPrincipal,
        totalMessagesChange: Int,
        totalPendingMessagesChange: Int
    ): List<ChannelParticipant> {
        fun createNewParticipant() = ChannelParticipant(
            principal = author,
            messageCount = totalMessagesChange,
            pendingMessageCount = totalPendingMessagesChange
        )

        return if (participants != null) {
            val currentParticipantIndex = participants.indexOfFirst { it.principal == author }
            if (currentParticipantIndex >= 0) {
                val currentParticipant = participants[currentParticipantIndex]
                val updatedParticipant = currentParticipant.copy(
                    messageCount = currentParticipant.messageCount + totalMessagesChange,
                    pendingMessageCount = (currentParticipant.pendingMessageCount ?: 0) + totalPendingMessagesChange
                )
                if (updatedParticipant.messageCount <= 0 && (updatedParticipant.pendingMessageCount ?: 0) <= 0)
                    participants.deleteAt(currentParticipantIndex)
                else
                    participants.replaceAt(currentParticipantIndex, updatedParticipant)
            } else {
                participants + createNewParticipant()
            }
        } else
            listOf(createNewParticipant())
    }

    /**
     * Each record counts as nothing (null or archived), one pending (0,1) or one regular (1,0),
     * and the result is new minus old. For example, null to pending gives (0,1), and regular to
     * archived gives (−1,0).
     */
    private fun totalMessagesChange(oldValue: ChannelItemRecord?, newValue: ChannelItemRecord?): MessageCounterChange {
        return fun (record: ChannelItemRecord?): MessageCounterChange {
            if (record == null || record.archived)
                return MessageCounterChange(0, 0)

            return if (record.pending == true)
                MessageCounterChange(0, 1)
            else
                MessageCounterChange(1, 0)
        }.let {
            val oldCounters = it(oldValue)
            val newCounters = it(newValue)

            MessageCounterChange(
                regular = newCounters.regular - oldCounters.regular,
                pending = newCounters.pending - oldCounters.pending
            )
        }
    }

    /**
     * True only when the replaced record was delivered (not pending) and was the given last
     * message.
     */
    private fun isLastChanged(oldRecord: ChannelItemRecord?, last: MessageInfo?): Boolean =
        oldRecord != null && oldRecord.pending != true && oldRecord.id == last?.id

    companion object {
        /**
         * The message arena, the channel arena and the contacts arena are loaded concurrently on
         * the UI dispatcher and awaited before construction. Persistence defaults to one keyed by
         * the contact.
         */
        suspend fun create(
            lifetime: Lifetime,
            client: KCircletClient,
            mode: M2ChannelMode,
            me: Ref<TD_MemberProfile>,
            provider: M2MessageListProvider,
            value: M2MessageList? = null,
            persistence: ModificationsListPersistence<ChatModification>? = null,
            m2: M2 = client.api.m2(),
            featureFlags: List<String> = emptyList(),
            contact: Property<ChatContactRecord>
        ): M2MessageListVm {
            val chatArena = lifetime.async(ui) {
                // each contact gets its own arena instance
                chatArena(client, contact.value.channelId, "M2List.messages-${contact.value.key}")
            }

            // The pair holds the channels arena first and the channel property second; both are
            // passed to the constructor.
            val chatRecordArena = lifetime.async(ui) {
                loadChatRecordArena(client, contact, lifetime)
            }

            val contactsArena = lifetime.async(ui) {
                loadContactsArena(client, contact)
            }

            // The queue gets a 60000 ms timeout only when the server reports
            // ModificationQueueUpgrade; otherwise no timeout is passed.
            val timeoutMs = if (ClientSupportFlag.ModificationQueueUpgrade in client.features) {
                60000L
            } else {
                null
            }

            DebugDelayer?.delay("MESSAGE_LIST")

            val vm = M2ChannelMessagesVm(
                lifetime,
                m2,
                mode,
                me,
                chatArena.await(),
                chatRecordArena.await().first,
                contactsArena.await(),
                contact,
                chatRecordArena.await().second,
                persistence ?: m2Persistence(client, contact.value.key),
                provider,
                client.connected(lifetime),
                value,
                timeoutMs
            )
            
            return vm
        }
    }

    /**
     * Changes in the regular and pending message counts caused by one record update.
     */
    private data class MessageCounterChange(val regular: Int, val pending: Int)
}
