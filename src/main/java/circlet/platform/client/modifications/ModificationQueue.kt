/*
 * Queues modifications on the UI dispatcher and delivers them in batches through the send
 * callback, with at most one batch in flight. A new entry is first merged into the failed list,
 * then into the pending list, and is appended only if neither merge applies; each change is
 * mirrored into the optional persistence. trySend moves the whole pending list into inTransit and
 * launches a coroutine. When that coroutine ends, the batch is removed from persistence or marked
 * failed, inTransit is cleared, and either the next pending batch is sent or the empty signal
 * fires. Failed entries stay in failedModifications and are not resent unless added again.
 */
package circlet.platform.client.modifications

import libraries.priratia.KLoggers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withTimeoutOrNull
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import runtime.assertUIDispatcher
import runtime.reactive.MutableProperty
import runtime.reactive.Property
import runtime.reactive.SignalImpl
import runtime.reactive.Source
import runtime.reactive.awaitValue
import runtime.reactive.mutableProperty
import runtime.ui

private val log = KLoggers.logger("ModificationQueue")

/**
 * Handles delivery for modifications [ModificationT] and propagates changes of pending modifications
 *
 * [ModificationQueue] always has not more than one request in-flight
 * [ModificationQueue] merges pending modifications if possible
 */
class ModificationQueue<ModificationT> private constructor(
    private val lifetime: Lifetime,
    private val send: suspend (ModificationQueue<ModificationT>, List<ModificationT>) -> Unit,
    private val merge: (ModificationT, ModificationT) -> ModificationChangeResult<ModificationT> = { _, _ -> ModificationChangeResult.Unchanged() },
    private val persistence: ModificationsListPersistence<ModificationT>?,
    initialModifications: List<PersistedModification<ModificationT>>,
    private val timeoutMs: Long? = null,
    private val retryOn: Source<Unit>? = null
) {

    companion object {
        /**
         * Restores persisted entries, merges them among themselves, builds the queue and calls
         * trySend at once, so restored entries that had not failed start sending without waiting
         * for add.
         */
        fun <ModificationT> create(
            lifetime: Lifetime,
            send: suspend (ModificationQueue<ModificationT>, List<ModificationT>) -> Unit,
            merge: (ModificationT, ModificationT) -> ModificationChangeResult<ModificationT> = { _, _ -> ModificationChangeResult.Unchanged() },
            persistence: ModificationsListPersistence<ModificationT>? = null,
            timeoutMs: Long? = null,
            retryOn: Source<Unit>? = null
        ): ModificationQueue<ModificationT> {
            // merges restored modifications with each other before they are queued
            fun mergeAll(modifications: List<PersistedModification<ModificationT>>): List<PersistedModification<ModificationT>> {
                val result = mutableListOf<PersistedModification<ModificationT>>()
                for (modification in modifications) {
                    // An entry that merges into an earlier one, or cancels out with it, is
                    // dropped; otherwise it is kept in restore order.
                    if (!mergeModification(modification, result, merge, persistence, { it }, { it })) {
                        result.add(modification)
                    }
                }
                return result
            }

            // Without persistence the queue starts with no pending and no failed entries.
            val modificationsList = persistence?.restore() ?: emptyList()
            val mergedModificationsList = mergeAll(modificationsList)
            if (log.isTraceEnabled) {
                log.trace("Preload MQ persistence: $mergedModificationsList")
            }
            val modificationQueue = ModificationQueue(lifetime, send, merge, persistence, mergedModificationsList, timeoutMs, retryOn)
            modificationQueue.trySend()
            return modificationQueue
        }


        /**
         * Walks [modificationsList] from the end, try to merge [modification] with one of them
         * Notify [persistence] if [modificationsList] is changed
         *
         * Return true if [modificationsList] was modified, false otherwise
         */
        internal fun <ModificationT, K> mergeModification(
            modification: PersistedModification<ModificationT>,
            modificationsList: MutableList<K>,
            merge: (ModificationT, ModificationT) -> ModificationChangeResult<ModificationT> = { _, _ -> ModificationChangeResult.Unchanged() },
            persistence: ModificationsListPersistence<ModificationT>?,
            asPersisted: (K) -> PersistedModification<ModificationT>,
            asModification: (PersistedModification<ModificationT>) -> K
        ): Boolean {
            // The iterator starts past the last element, so hasPrevious walks from newest to
            // oldest; the first Changed or Removed result stops the walk, so a modification merges
            // with at most one entry.
            val itr = modificationsList.listIterator(modificationsList.size)
            var changed = false
            while (itr.hasPrevious()) {
                var mergeResult: ModificationChangeResult<ModificationT>
                // asPersisted lets the same walk run over lists of PersistedModification or of raw
                // entries; for raw lists, the caller decides which failed flag the entry is
                // treated as having.
                val item = asPersisted(itr.previous())

                mergeResult = merge(item.entry, modification.entry)
                // A merged entry stays failed if either side was: merging a fresh entry (false)
                // into a failed one (true) stores true.
                val newFailed = item.failed || modification.failed
                changed = when (mergeResult) {
                    is ModificationChangeResult.Changed -> {
                        itr.set(asModification(PersistedModification(mergeResult.changed, newFailed)))
                        persistence?.replace(item.entry, mergeResult.changed, newFailed)
                        true
                    }
                    is ModificationChangeResult.Removed -> {
                        // Removed drops the earlier entry, and no caller shown adds the new one
                        // when this returns true, so the pair cancels out.
                        itr.remove()
                        persistence?.remove(listOf(item.entry))
                        true
                    }
                    is ModificationChangeResult.Unchanged -> false
                }
                if (changed) break
            }
            return changed
        }
    }

    // The batch currently handed to send; null means no request is in flight, which add, isEmpty
    // and calmDown check.
    private var inTransit: List<ModificationT>? = null
    private val _isProcessing = mutableProperty(false)
    val isProcessing: Property<Boolean> = _isProcessing
    // Restored entries that had not failed are ready to send. _isProcessing must be declared above
    // this initializer because the also block writes to it during construction.
    private val pendingTransit =
        initialModifications.filter { !it.failed }.mapTo(mutableListOf()) { it.entry }
            .also { _isProcessing.value = it.any() }

    // Set when addToPending throws; add then rejects all later modifications with an error.
    val broken = mutableProperty(false)

    /**
     * Signal raised when queue contain nothing
     */
    private val _becomeEmptySignal = SignalImpl<Unit>()
    // Restored entries that had failed start here and, unlike pending ones, are never picked up by
    // trySend.
    private val _failedModifications = mutableProperty(
        initialModifications
            .filter { it.failed }
            .map { it.entry }
    )

    val failedModifications: Property<List<ModificationT>> = _failedModifications

    val becomeEmptySource: Source<Unit> get() = _becomeEmptySignal

    // While a batch is in flight, the new entry waits in pending; the send coroutine calls trySend
    // again when that batch finishes.
    fun add(modification: ModificationT) {
        assertUIDispatcher()

        if (broken.value) {
            error("modification queue is broken")
        }

        addToPending(modification)
        // try send if no in-flight request
        if (inTransit == null) {
            trySend()
        }
    }

    /**
     * iterate over [pendingTransit] and failed modifications and apply [change] for each modification
     */
    fun changePending(change: (ModificationT) -> ModificationChangeResult<ModificationT>) {
        assertUIDispatcher()

        fun applyChange(list: MutableList<ModificationT>) {
            val itr = list.listIterator()
            var modification: ModificationT
            while (itr.hasNext()) {
                modification = itr.next()

                val changeResult = change(modification)
                when (changeResult) {
                    is ModificationChangeResult.Changed -> {
                        itr.set(changeResult.changed)
                        // replace is called without a failed flag here, so it receives its default
                        // of null.
                        persistence?.replace(modification, changeResult.changed)
                    }
                    is ModificationChangeResult.Removed -> {
                        itr.remove()
                        persistence?.remove(listOf(modification))
                    }
                    is ModificationChangeResult.Unchanged -> {
                    }
                }
            }
        }
        // In-flight entries are not touched, because their batch has already been handed to send.
        applyChange(pendingTransit)

        // The failed list is edited on a copy and then reassigned, so the property publishes a new
        // list value.
        _failedModifications.value.toMutableList().also {
            applyChange(it)
        }.also {
            _failedModifications.value = it
        }
    }

    // The in-flight batch comes first, then pending entries, matching send order; failed entries
    // are left out.
    fun modifications(): List<ModificationT> {
        return inTransit.orEmpty() + pendingTransit
    }

    // Failed entries do not count, so a queue that holds only failed modifications reports empty.
    fun isEmpty(): Boolean =
        inTransit == null && pendingTransit.isEmpty()

    /**
     * try merge [modification] with others
     * if [modification] does not merged, add it as is
     */
    private fun addToPending(modification: ModificationT) {
        try {
            // This is set before any merging, so observers see processing even when the entry
            // merges into an existing one.
            _isProcessing.value = true

            val modificationPersisted = PersistedModification(modification, false)
            // Adding an entry equal to a failed one takes that entry out of the failed list and
            // out of persistence, so the entry is queued as a fresh attempt.
            val failedModifications = _failedModifications.value.filterTo(mutableListOf()) { it != modification }
                .also {
                    if (_failedModifications.value.size != it.size) persistence?.remove(listOf(modification))
                }
            // Failed entries are tried first and treated as failed, so a merged result is written
            // to persistence with failed true; the in-flight batch is never merged into.
            var changed = mergeModification(
                modificationPersisted,
                failedModifications,
                merge,
                persistence,
                { PersistedModification(it, true) },
                { it.entry }
            )
            _failedModifications.value = failedModifications
            if (!changed) {
                // The pending list is tried only when no failed entry absorbed the modification.
                changed = mergeModification(
                    modificationPersisted,
                    pendingTransit,
                    merge,
                    persistence,
                    { PersistedModification(it, false) },
                    { it.entry }
                )
            }

            if (!changed) {
                pendingTransit.add(modification)
                persistence?.add(modification)
            }
        }
        catch (e: Exception) {
            // Any exception marks the queue broken before it is rethrown, so every later add
            // raises an error.
            broken.value = true
            throw e
        }
    }

    /**
     * Removes [modifications] from the failed modifications list
     */
    fun removeFailed(modifications: List<ModificationT>) {
        // Only entries that are actually in the failed list are removed from persistence; if none
        // match, persistence is not called.
        val removed = _failedModifications.value.filter { it in modifications }
        if (removed.isNotEmpty()) persistence?.remove(removed)
        _failedModifications.value = _failedModifications.value.filter { it !in modifications }
    }

    suspend fun calmDown() {
        // With nothing queued, this only waits for persistence writes to finish.
        if (pendingTransit.isEmpty() && inTransit == null) {
            persistence?.awaitPersisted()
            return
        }

        // note, that [becomeEmptySource] is regular signal (i.e. raise and forget)
        // so, if MQ was in idle state when we reach this line, we would be waiting for signal till confirmation handled
        becomeEmptySource.awaitValue(lifetime, Unit)
        persistence?.awaitPersisted()
    }

    private fun trySend() {
        if (pendingTransit.isEmpty()) {
            return
        }

        // The batch is a copy because pendingTransit is cleared next and refilled by later add
        // calls; inTransit is set before launching so add does not start a second send.
        val toSend = ArrayList(pendingTransit)
        inTransit = toSend
        pendingTransit.clear()

        launchSendModification(lifetime, toSend)
    }

    /**
     * Adds [update] to [failedModifications] if [failed] == true
     * or removes modifications in [update] otherwise.
     */
    internal fun mergeWithFailed(update: List<ModificationT>, failed: Boolean): Boolean {
        // This snapshot feeds the return value, which reports whether the failed list actually
        // changed.
        val currentFailed = _failedModifications.value.toList()
        if (failed) {
            val old = _failedModifications.value.toSet()
            // Only entries that are not already failed are appended: failed [a] with update [a, b]
            // gives [a, b] and returns true.
            _failedModifications.value += update.filter { it !in old }
        }
        else {
            val updateSet = update.toSet()
            // On success, every sent entry is cleared from the failed list.
            _failedModifications.value = _failedModifications.value.filter { it !in updateSet }
        }

        return currentFailed != _failedModifications.value
    }

    private fun launchSendModification(lifetime: Lifetime, toSend: List<ModificationT>) {

        // The coroutine runs on the ui dispatcher, the same dispatcher add asserts, so the state
        // updates below do not race with add.
        launch(lifetime, ui) {
            // a send that throws or exceeds the timeout marks the batch as failed
            val failed = try {
                val timeout = timeoutMs
                if (timeout != null) {
                    // send returns Unit, so withTimeoutOrNull yields null only when the timeout
                    // elapses, and null means failed.
                    withTimeoutOrNull(timeout) { send(this@ModificationQueue, toSend) } == null
                }
                else {
                    send(this@ModificationQueue, toSend)
                    false
                }
            }
            catch (e: CancellationException) {
                // Cancellation is rethrown instead of counting as a failed send, so none of the
                // bookkeeping below runs.
                throw e
            }
            catch (e: Exception) {
                true
            }

            if (failed) {
                // Each entry of the batch is rewritten in persistence as itself with failed set to
                // true.
                toSend.forEach { persistence?.replace(it, it, true) }
            }
            else {
                persistence?.remove(toSend)
            }
            mergeWithFailed(toSend, failed)

            // inTransit is cleared only after persistence and the failed list are updated;
            // _isProcessing goes false only when nothing is left to send.
            inTransit = null
            if (pendingTransit.isEmpty()) {
                _isProcessing.value = false
                // calmDown waits on this signal when it is called while the queue is busy.
                _becomeEmptySignal.fire(Unit)
            }
            else {
                trySend()
            }
        }
    }

}
