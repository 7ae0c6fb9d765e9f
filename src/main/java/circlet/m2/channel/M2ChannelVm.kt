package circlet.m2.channel

import circlet.client.api.Attachment
import circlet.client.api.ChannelItemRecord
import circlet.client.api.ChatModification
import circlet.client.api.DeletedAttachment
import circlet.client.api.M2ChannelContactInfo
import circlet.client.api.M2ChannelContentInfo
import circlet.client.api.M2ChannelRecord
import circlet.client.api.MessagesRangePosition
import circlet.client.api.TD_MemberProfile
import circlet.client.api.UnfurlAttachment
import circlet.client.api.chat.ChatContactBridgeRecord
import circlet.client.api.chat.ChatContactRecord
import circlet.m2.ChannelsVm
import circlet.m2.InputMode
import circlet.m2.M2ChannelMode
import circlet.m2.M2MessageVm
import circlet.m2.M2MessagesVm
import circlet.m2.chatModificationListPersistence
import circlet.m2.contacts2.bridge
import circlet.m2.contacts2.channelIdOrNull
import circlet.m2.contacts2.isChannelDeleted
import circlet.m2.contacts2.optimisticBridge
import circlet.m2.headers.M2ContactHeaderContext
import circlet.m2.headers.M2ContactHeaderState
import circlet.m2.headers.M2ContactHeaderStateEP
import circlet.m2.threads.M2ThreadPanelVM
import circlet.platform.api.Ref
import circlet.platform.api.RefResolver
import circlet.platform.api.aDateTime
import circlet.platform.api.isTemporary
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import circlet.platform.api.toDate
import circlet.platform.client.KCircletClient
import circlet.platform.client.modifications.ModificationsListPersistence
import circlet.platform.client.propertyFetch
import circlet.principals.isUser
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.launch
import libraries.coroutines.extra.nested
import libraries.priratia.KLoggers
import runtime.Math
import runtime.reactive.MutableProperty
import runtime.reactive.Property
import runtime.reactive.filter
import runtime.reactive.first
import runtime.reactive.mutableProperty
import runtime.reactive.property
import runtime.reactive.property.flatMap
import runtime.reactive.property.map
import runtime.reactive.skip
import runtime.reactive.view
import runtime.reactive.whenTrue
import runtime.ui

private val log = KLoggers.logger("app-state/M2ChannelVm")

/**
 * Unused in the code shown; the value is in milliseconds, 300,000 ms being five minutes.
 */
private const val DEFAULT_SCROLL_RESET_DELAY = 300_000

const val NUMBER_OF_MINUTES: Int = 7

suspend fun m2Persistence(client: KCircletClient, contactKey: String): ModificationsListPersistence<ChatModification>? {
    // Each contact gets its own substorage key, so chat changes for different contacts never share
    // storage.
    val chatKey = "m2/$contactKey/changes/c"
    val persistence = client.persistence.substorage(chatKey)
    val modificationListPersistence =
        chatModificationListPersistence(persistence, ExtendableSerializationRegistry.global, client.arena as RefResolver)
    // A null result is logged but still returned, so callers must handle a missing persistence
    // themselves.
    if (modificationListPersistence == null)
        log.warn { "failed to create chat persistence for $chatKey, consider local storage clearing" }

    return modificationListPersistence
}


/**
 * Symmetric: the order of the two records does not matter.
 */
internal fun ChannelItemRecord.isInDifferentIntervals(other: ChannelItemRecord): Boolean {
    // Times are compared in milliseconds; with 7 minutes the limit is 420,000, and a gap of
    // exactly that counts as the same interval.
    return Math.abs(this.time - other.time) > (1000 * 60 * NUMBER_OF_MINUTES)
}

// A removed unfurl is replaced by a deleted marker; any other removed attachment is dropped.
fun List<Attachment>.withRemovedAttachment(attachment: Attachment): List<Attachment> {
    // Matching is by identity, so every item sharing the removed attachment's identity is replaced
    // or dropped, and the order of the rest is kept.
    return this.mapNotNull {
        when {
            (it.identity() == attachment.identity()) ->
                return@mapNotNull when (attachment) {
                    is UnfurlAttachment -> DeletedAttachment(
                        attachment.identity()
                    )
                    else -> null
                }

            else -> it
        }
    }
}

/**
 * One open chat channel: its message list, reading state, header, draft and thread panel, as a
 * channel view shows them. Built by [ChannelVmBuilder].
 */
class M2ChannelVm(
    val channelsVm: ChannelsVm,
    override val lifetime: Lifetime,
    val client: KCircletClient,
    val me: Ref<TD_MemberProfile>,
    val messages: Property<M2MessageListVm>,
    val reader: M2ReaderVm,
    val mode: M2ChannelMode,
    val scrollController: ChatScrollableController,
    private val draftContainer: M2DraftContainer
) : Lifetimed {

    constructor(
        channelsVm: ChannelsVm,
        lifetime: Lifetime,
        client: KCircletClient,
        me: Ref<TD_MemberProfile>,
        messages: M2MessageListVm,
        reader: M2ReaderVm,
        mode: M2ChannelMode,
        scrollController: ChatScrollableController,
        draftContainer: M2DraftContainer
    ) : this(channelsVm, lifetime, client, me, property(messages), reader, mode, scrollController, draftContainer)

    // a draft channel's list is swapped for the real channel's list once the channel exists
    val contact: Property<ChatContactRecord> = flatMap(messages) { it.contact }
    val key: Property<String> = map(contact) { it.key }
    val channel: Property<M2ChannelRecord?> = flatMap(messages) { it.channel }
    val channelId: Property<String?> = map(contact) { it.channelIdOrNull }

    val isVisible: MutableProperty<Boolean> = mutableProperty(false)
    val isFocused: MutableProperty<Boolean> = mutableProperty(false)
    val isActive: Property<Boolean> = map(isFocused, isVisible) { focused, visible -> focused && visible }

    private val _ready = mutableProperty(false)

    /**
     * True once the message list has finished its first load.
     */
    val ready: Property<Boolean> get() = _ready

    private val bridge: MutableProperty<ChatContactBridgeRecord?> = mutableProperty(null)
    val contactInfo: Property<M2ChannelContactInfo?> = map(bridge) { it?.ext }
    val canHaveThreads: Property<Boolean> = map(bridge) { it?.ext?.canHaveThreads ?: false }

    private val parent: Property<ChatContactRecord?> = flatMap(contact) { M2ChannelVmParentRecord(this, it) }

    val headerProp: Property<M2ContactHeaderState> = map(bridge) { bridge ->
        val context = M2ContactHeaderContext(
            lifetime, channelsVm.featureFlags, client, me.id, contact, bridge?.ext,
            (mode as? M2ChannelMode.ThreadPanel)?.preview, channel, isVisible, channelsVm.contactList
        )
        // until the bridge has loaded, and for a channel without content, the trait's default header
        M2ContactHeaderState(context, M2ContactHeaderStateEP.getExtension(context, bridge?.content ?: NoContent)!!)
    }

    // null until the channel preferences are loaded, false when the member lost access to a private channel
    private val privateAccess: Property<Boolean?> = map(flatMap(headerProp, PreferencesOf), PrivateAccess)

    val deleted: Property<Boolean> = map(parent, contact, privateAccess) { parent, contact, privateAccess ->
        contact.isChannelDeleted() || parent?.deleted == true || privateAccess == false
    }
    val archived: Property<Boolean> = map(channel) { it?.channelArchived == true }

    val inputEnabled: Property<Boolean> = map(archived, deleted, contactInfo) { archived, deleted, info ->
        mode.inputMode != InputMode.NONE && !archived && !deleted && info?.isReadOnly(client.arena) != true
    }

    val draft: MutableProperty<MessageDraft?> get() = draftContainer.draft

    val threadPanel: Property<M2ThreadPanelVM?> =
        property(if (mode.threadPanel) M2ThreadPanelVM(channelsVm, lifetime, client, this) else null)

    init {
        map(contact) { it.id }.view(lifetime) { lt, _ ->
            val contact = contact.value
            if (contact.isTemporary) {
                bridge.value = contact.optimisticBridge(client)
            } else {
                launch(lt, ui) {
                    contact.bridge(client.arena).propertyFetch().forEach(lt) { bridge.value = it }
                }
            }
        }

        messages.view(lifetime) { lt, list ->
            list.filter { it.ready }.first().forEach(lt) {
                _ready.value = true
                // the message view models here only tell the scroll controller where to start
                val initial = lt.nested()
                scrollController.handleInitialMessages(messagesVm(initial, it))
                initial.terminate()
            }
        }

        // A changed search-history limit reloads an active channel at once, an inactive one when it
        // becomes active again.
        var resetStateDueToLimits = false
        channelsVm.searchHistoryTimeLimit.skip(1).forEach(lifetime) {
            if (isActive.value) resetLimit() else resetStateDueToLimits = true
        }
        isActive.whenTrue(lifetime) {
            if (resetStateDueToLimits) {
                resetStateDueToLimits = false
                resetLimit()
            }
        }

        draftContainer.initChannel(this)
    }

    private fun resetLimit() {
        launch(lifetime, ui) {
            messages.value.resetLimit()
        }
    }

    /**
     * The messages of [list] as the channel view shows them: the sender is shown at the start of a
     * run of one author's messages within a few minutes, the unread marker on the first message the
     * member had not read when the channel was opened.
     */
    private fun messagesVm(lifetime: Lifetime, list: M2MessageList): M2MessagesVm {
        val unreadSince = reader.unreadSince
        val firstUnread = if (unreadSince == null) null else list.values.firstOrNull { it.time > unreadSince && !it.author.isUser(me.id) }
        var previous: ChannelItemRecord? = null
        val messages = list.values.map { record ->
            val prev = previous
            previous = record
            val newDay = prev == null || prev.created.aDateTime.toDate() != record.created.aDateTime.toDate()
            M2MessageVm(
                lifetime.nested(), me, channelsVm, this, client, record,
                delivered = !record.isTemporary,
                showSender = prev == null || newDay || prev.author != record.author || prev.isInDifferentIntervals(record) || mode.forceShowSender(record),
                unreadMarker = record === firstUnread,
                newDay = newDay,
                highlight = record.id == list.highlightedMessageId,
                temporaryId = record.temporaryId,
                isEditing = false,
                isOpen = false,
                thread = null,
                failed = record.temporaryId in list.failed
            )
        }
        return M2MessagesVm(messages, list.hasNext, list.hasPrev)
    }

    /**
     * Brings the message into the loaded list and focuses it.
     */
    suspend fun jumpTo(messageId: String) {
        messages.value.jumpTo({ it.id == messageId }, MessagesRangePosition.MessageLink(messageId)) { found ->
            if (found != null) scrollController.setMode(ChatScrollableMode.FocusMessage(found), "Jump to message")
        }
    }

    /**
     * Marks every message of the channel read in this view; the server is told by the caller.
     */
    suspend fun readAll() {
        reader.readAll()
    }

    companion object {
        fun builder(
            featureFlags: Property<List<String>>,
            channelsVm: ChannelsVm,
            lifetime: Lifetime,
            me: Ref<TD_MemberProfile>,
            mode: M2ChannelMode
        ): ChannelVmBuilder = ChannelVmBuilderImpl(channelsVm, lifetime, me, mode, featureFlags)
    }
}

/**
 * The content of a channel whose bridge record gives none (yet); no header is registered for it.
 */
private object NoContent : M2ChannelContentInfo
