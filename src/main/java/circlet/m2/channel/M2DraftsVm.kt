/*
 * Keeps chat message drafts for each contact key in three places: containers in memory, a local
 * persistent substorage, and records in the server's drafts arena. A startup coroutine looks up
 * the arena and merges its records into the containers, then reloads them on every arena batch
 * update. It then reads local storage, marks the instance ready, and starts two loops that run
 * queued persistence jobs and queued server jobs in the order they were sent. get waits for ready
 * and returns a container for the contact, creating one if needed. It also wires edits so that
 * each edit bumps the version, tag and time, then saves locally after a throttle and to the server
 * after a debounce.
 */
package circlet.m2.channel

import circlet.client.api.ContactDetailsResponse
import circlet.client.api.chat.ChatContactRecord
import circlet.client.api.chat.M2DraftsArena
import circlet.client.api.impl.m2
import circlet.platform.client.records
import circlet.client.api.chat.M2Draft
import circlet.completion.CompletionVm
import circlet.m2.contacts2.channelIdOrNull
import circlet.platform.api.Ref
import circlet.platform.api.millis
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import circlet.platform.client.ClientArena
import circlet.platform.client.KCircletClient
import circlet.platform.client.uiRefResolver
import kotlinx.coroutines.CancellationException
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.launch
import libraries.coroutines.extra.unlimitedChannel
import libraries.io.random.Random
import runtime.defaultTimeService
import runtime.json.text
import runtime.reactive.ObservableMap
import runtime.reactive.ObservableMutableMap
import runtime.reactive.Property
import runtime.reactive.Signal
import runtime.reactive.Source
import runtime.reactive.awaitTrue
import runtime.reactive.debounce
import runtime.reactive.mutableProperty
import runtime.reactive.skip
import runtime.reactive.throttle
import runtime.reactive.whenFalse
import runtime.ui
import runtime.uiDispatch
import libraries.priratia.KLoggers

private val log = KLoggers.logger("M2DraftsVm")

/**
 * persistenceThrottle limits how often an edited draft is written locally, and serverDebounce sets
 * how long edits must pause before a server save; both are used only in get.
 */
class M2DraftsVm(
    private val client: KCircletClient,
    private val completion: CompletionVm,
    private val browserTabsBus: BrowserTabsBus?,
    private val persistenceThrottle: Long = 500,
    private val serverDebounce: Int = 5000
) : Lifetimed {
    override val lifetime: Lifetime
        get() = client.lifetime
    private val registry: ExtendableSerializationRegistry
        get() = client.arena.registry

    // Entries are keyed by contact key and hold serialized optimistic updates; doUpdatePersistence
    // deletes an entry instead of writing it when the draft has a blank message and no
    // attachments.
    private val persistence = client.persistence.substorage("m2_drafts")
    // Both channels are unlimited, so trySend is not refused for capacity, and each channel is
    // drained by a single loop in init, so jobs of one kind run one after another.
    private val persistenceUpdates = unlimitedChannel<suspend () -> Unit>()
    private val serverUpdates = unlimitedChannel<suspend () -> Unit>()

    private lateinit var arena: ClientArena
    // drafts is the same map seen read-only, so callers see containers added or removed here as it
    // happens.
    private val _containers = mutableMapOf<String, M2DraftContainer>()
    val drafts: Map<String, M2DraftContainer> = _containers

    // Becomes true only after arena records and local storage have been merged; get suspends on it
    // so it never creates a container before the stored one is loaded.
    private val _ready = mutableProperty(false)
    val ready: Property<Boolean>
        get() = _ready

    private val resolver = uiRefResolver(lifetime, client.arena)
    private val draftsUpdated = Signal.create<Unit>()
    private val _updateContactList = Signal.create<Unit>()

    val updateContactList: Source<Unit> = _updateContactList.throttle(uiDispatch, 1000)
    // Written as a container's tag on each local edit and passed to saveOnServer with every server
    // save.
    private val clientTag = Random.nextString(16)
    private val serverTime = ServerTime(client.server)

    val contactDetailsWithoutRecord: ObservableMutableMap<String, ContactDetailsResponse> = ObservableMap.mutable()

    init {
        launch(lifetime, ui) {
            // Everything below runs after this suspending lookup, so arena is assigned before
            // reloadDrafts first reads it.
            arena = client.arena.lookupArena(M2DraftsArena.prefix, trace = "M2DraftsVm")

            fun reloadDrafts() {
                val records = arena.records<M2Draft>().toList()

                applyServerUpdates(records, drafts)
                fetchUnresolvedContactDetails()
            }

            reloadDrafts()

            // every change of the server's drafts reloads them
            arena.batchUpdates.forEach(lifetime) { draftsUpdated.fire(Unit) }
            // Each signal launches its own coroutine, so the reload runs outside the arena's batch
            // update callback.
            draftsUpdated.forEach(lifetime) {
                launch(lifetime, ui) {
                    reloadDrafts()
                }
            }

            // Runs after the first arena merge, so a locally stored draft replaces any container
            // created from the arena for the same key.
            readPersistence()
            _ready.value = true
            // Called again because containers read from storage may have channel ids that have not
            // been looked up yet.
            fetchUnresolvedContactDetails()

            // Errors from a job are logged and the loop moves on to the next one; a cancellation
            // that arrives after the lifetime has ended stops the loop without logging.
            launch(lifetime, ui) {
                while (lifetime.isAlive) {
                    val msg = persistenceUpdates.receive()
                    try {
                        msg.invoke()
                    } catch (e: Throwable) {
                        if (!lifetime.isAlive && e is CancellationException) return@launch
                        log.error(e)
                    }
                }
            }

            launch(lifetime, ui) {
                while (lifetime.isAlive) {
                    val msg = serverUpdates.receive()
                    try {
                        msg.invoke()
                    } catch (e: Throwable) {
                        if (!lifetime.isAlive && e is CancellationException) return@launch
                        log.error(e)
                    }
                }
            }
        }
    }

    // Only containers whose contactListState is above zero are considered, and channel ids already
    // in contactDetailsWithoutRecord are skipped; each response is stored under its own channelId.
    private fun fetchUnresolvedContactDetails() {
        val all = drafts.filterValues { it.contactListState.value > 0 }
            .values.mapNotNull { it.channelId.value.channelId }
        val fetch = all.filter {
            it !in contactDetailsWithoutRecord.keys
        }
        if (fetch.isNotEmpty())
            launch(lifetime, ui) {
                client.api.m2().contactDetails(fetch).forEach {
                    contactDetailsWithoutRecord[it.channelId] = it
                }
            }
    }

    // Example: records A at version 7 and B at version 9 give maxVersion 9. A container for A at
    // version 5 takes the update, because 7 > 5. A container C with no record, version 3 and a
    // time set is reset, because 3 < 9. If C's time were null, it would be left alone.
    private fun applyServerUpdates(records: List<M2Draft>, containers: Map<String, M2DraftContainer>) {
        val recordsByKey = records
            .filter { it.contactKey != null }
            .associateBy { it.contactKey!! }
        // Counts every record, including those without a contact key or with empty content; the
        // value is 0 when there are no records.
        val maxVersion = records.maxByOrNull { it.version }?.version ?: 0L

        containers.values.forEach { container ->
            val update = recordsByKey[container.contactKey]?.takeIf { !it.isEmpty() }

            val applyUpdate = update != null && update.version > container.version
            val resetContainer = update == null && container.version < maxVersion && container.time != null

            if (log.isDebugEnabled) {
                val message = when {
                    applyUpdate -> {
                        "M2Draft ${container.contactKey} server update: update ${update!!.version} > " +
                                "current ${container.version} (diff ${maxVersion - container.version})"
                    }
                    resetContainer -> {
                        "M2Draft ${container.contactKey} server update: maxVersion $maxVersion > ${container.version} " +
                                "(diff ${maxVersion - container.version})"
                    }
                    else -> {
                        "M2Draft ${container.contactKey} server update: ignore update ${update?.version}"
                    }
                }
                log.debug(message)
            }

            if (applyUpdate) {
                container.run {
                    version = update!!.version
                    tag = update.tag
                    channelId.value = M2DraftContainer.ChannelIdUpdate(update.channelId, false)
                    draft.value = MessageDraft(update, completion)
                    time = update.time?.millis
                }
                offerPersistenceUpdate(container, "Arena update")
            } else if (resetContainer) {
                container.reset()
                offerPersistenceUpdate(container, "Reset by arena")
            }
        }

        // Records with a key and content but no container get a new container, which is queued for
        // local storage.
        recordsByKey
            .filter { drafts[it.key] == null }
            .filter { !it.value.isEmpty() }
            .forEach { (key, value) ->
                if (log.isDebugEnabled)
                    log.debug("Create missing container for $key")

                val container = createContainer(value)
                offerPersistenceUpdate(container, "Arena missing")
                _containers[key] = container
            }
    }

    private fun createContainer(record: M2Draft) = createContainer(
        contactKey = record.contactKey!!,
        channelId = record.channelId,
        version = record.version,
        tag = record.tag,
        time = record.time?.millis,
        draft = MessageDraft(record, completion)
    )

    // The non-null assertions rely on readPersistence filling in time, tag and version before it
    // calls this.
    private fun createContainer(local: M2DraftOptimisticUpdate) = createContainer(
        contactKey = local.contactKey!!,
        channelId = local.channelId,
        version = local.version!!,
        tag = local.tag!!,
        time = local.time!!,
        draft = MessageDraft(local, completion)
    )

    // When get creates a container for a contact with no draft, the defaults supply a fresh
    // version from serverTime and a random tag.
    private fun createContainer(
        contactKey: String,
        channelId: String?,
        version: Long = serverTime.advanceVersion(0),
        tag: String = Random.nextString(16),
        time: Long? = null,
        draft: MessageDraft? = null
    ): M2DraftContainer {

        val container = M2DraftContainer(lifetime, serverTime, version, tag, contactKey, channelId, true, time)
        container.draft.value = draft

        container.channelId.forEachWithPrevious(container.lifetime) { old, new ->
            if (old?.channelId != null && new.channelId == null)
                log.debug("readonly")
            // readOnly is true only right after the channel id changes from set to null.
            container.readOnly.value = old?.channelId != null && new.channelId == null
        }
        // skip(1) drops the value present at subscription; a later change to a null channel id
        // clears any draft and stores the cleared state.
        container.channelId.skip(1).forEach(container.lifetime) {
            if (it.channelId == null && container.draft.value != null) {
                container.reset()
                offerPersistenceUpdate(container, "channel id update")
            }
        }
        // The first emission carries the starting state and is skipped, so only real changes
        // trigger the throttled updateContactList.
        var firstUpdate = true
        container.contactListState.forEach(container.lifetime) {
            // not on initialization
            if (firstUpdate) {
                firstUpdate = false
                return@forEach
            }
            log.trace("contactListState: $contactKey, it=$it, hasDraft=${draft != null}")
            _updateContactList.fire(Unit)
        }

        return container
    }

    // For each stored key: a missing value is cleaned up, a value that cannot be deserialized is
    // logged and cleaned up, and a value missing time, tag or version is completed and written
    // back.
    private suspend fun readPersistence() {
        for (contactKey in persistence.getAllKeys()) {
            val json = persistence.getJson(contactKey)
            if (json == null) {
                offerPersistenceCleanup(contactKey)
                continue
            }

            try {
                // The storage key overrides any contact key held in the JSON.
                val update = M2DraftOptimisticUpdate.deserialize(client, json, registry).copy(contactKey = contactKey)

                val migrating =
                    update.time == null || update.tag == null || update.version == null
                val migrated = if (migrating) {
                    val time = update.time ?: defaultTimeService.now()
                    val tag = update.tag ?: Random.nextString(16)
                    val version = update.version ?: serverTime.advanceVersion(0)

                    update.copy(time = time, tag = tag, version = version).also {
                        doUpdatePersistence(contactKey, it)
                    }
                } else update

                this._containers[contactKey] = createContainer(migrated)
            } catch (e: Throwable) {
                if (log.isWarnEnabled)
                    log.warn("Failed to deserialize message draft: ${json.text()}")

                offerPersistenceCleanup(contactKey)
            }
        }
    }

    // The deletion is queued, so it runs on the persistence loop after any earlier jobs.
    private fun offerPersistenceCleanup(contactKey: String) {
        persistenceUpdates.trySend {
            persistence.delete(contactKey)
        }
    }

    private fun offerPersistenceUpdate(container: M2DraftContainer, reason: String) {
        if (log.isDebugEnabled) {
            log.debug("[$reason] Update persistence ${container.contactKey} ${container.time}")
        }
        // optimisticUpdate is read when the job runs, not when it is queued, so queued jobs always
        // write the container's latest state.
        persistenceUpdates.trySend {
            doUpdatePersistence(container.contactKey, container.optimisticUpdate())
            // other browser tabs of the member take the draft over
            browserTabsBus?.publish("m2drafts/tabs_updates", container.optimisticUpdate().serialize(registry))
        }
    }

    // If saveOnServer throws, the follow-up persistence update is not queued; the server loop logs
    // the error and continues.
    private fun offerServerUpdate(contact: ChatContactRecord, container: M2DraftContainer) {
        serverUpdates.trySend {
            val optimisticUpdate = container.optimisticUpdate()
            // stored first, so the draft survives a failed save
            doUpdatePersistence(container.contactKey, optimisticUpdate)
            container.saveOnServer(client, contact, clientTag, optimisticUpdate)
            // Queues a local write that reads the container again after saveOnServer has run.
            offerPersistenceUpdate(container, "Post server")
        }
    }

    private suspend fun doUpdatePersistence(contactKey: String, optimisticUpdate: M2DraftOptimisticUpdate) {
        // A draft with no text and no attachments leaves no stored entry.
        if (optimisticUpdate.message.isBlank() && optimisticUpdate.attachments.isEmpty())
            persistence.delete(contactKey)
        else
            persistence.put(contactKey, optimisticUpdate.serialize(registry))
    }

    // Subscriptions made here live only for contactLt, and each call adds its own set of them.
    suspend fun get(contact: ChatContactRecord, contactLt: Lifetime): M2DraftContainer {
        _ready.awaitTrue(contactLt)

        val container = _containers.getOrPut(contact.key) {
            createContainer(contact.key, channelId = contact.channelIdOrNull)
        }

        // When the container stops being visible, it is dropped from the map if it has no channel
        // id, no draft and no time.
        container.visible.whenFalse(contactLt) {
            if (container.channelId.value.channelId == null && container.draft.value == null && container.time == null)
                _containers.remove(container.contactKey)
        }

        val updates = container.draft
        val postVersionUpdates = Signal.create<Unit>()
        var firstReaction = true
        // The first reaction is the current draft at subscription time, so it is skipped; only
        // later draft changes count as edits.
        updates.forEachWithPrevious(contactLt) { _, new ->
            if (firstReaction) {
                firstReaction = false
                return@forEachWithPrevious
            }
            // a draft taken from the server or storage is no edit of this client
            if (new == null || !new.advanceVersion) return@forEachWithPrevious
            // The version is advanced from the container's current one through serverTime, so that
            // the comparison in applyServerUpdates treats this edit as newer.
            container.version = serverTime.advanceVersion(container.version)
            container.tag = clientTag
            container.time = defaultTimeService.now()

            postVersionUpdates.fire(Unit)

            if (log.isDebugEnabled)
                log.debug("${container.contactKey}'s draft version: ${container.version}, tag: ${container.tag}, time: ${container.time}")
        }
        // With the defaults, typing every 200 for 3000 gives at most about six local writes, and a
        // single server save 5000 after the last keystroke.
        postVersionUpdates.throttle(uiDispatch, persistenceThrottle).forEach(contactLt) {
            offerPersistenceUpdate(container, "throttled version update")
        }
        postVersionUpdates.debounce(serverDebounce).forEach(contactLt) {
            offerServerUpdate(contact, container)
        }

        return container
    }
}
