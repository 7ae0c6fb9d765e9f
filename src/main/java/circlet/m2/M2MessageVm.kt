package circlet.m2

import circlet.client.api.AttachmentInfo
import circlet.client.api.CUserPrincipalDetails
import circlet.client.api.ChannelItemRecord
import circlet.client.api.TD_MemberProfile
import circlet.client.api.TodoStatus
import circlet.client.api.chat.ChatContactDetails
import circlet.client.api.chat.ChatContactRecord
import circlet.client.api.chat.ChatContactsArena
import circlet.common.Mention
import circlet.completion.mentions.mentionData
import circlet.m2.channel.M2ChannelVm
import circlet.m2.contacts.type.threadChatKey
import circlet.m2.contacts2.optimisticThread
import circlet.m2.extensions.reactionsVm
import circlet.m2.threads.M2PlainThreadPreviewVm
import circlet.m2.threads.M2ThreadPreviewVm
import circlet.platform.api.Ref
import circlet.platform.api.isTemporary
import circlet.platform.client.KCircletClient
import circlet.platform.client.resolve
import circlet.platform.client.resolveOrFetchOrNull
import circlet.platform.client.toRef
import circlet.settings.SettingsVM
import circlet.todo.TodoListVm
import libraries.coroutines.extra.LifetimeSource
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.launch
import libraries.coroutines.extra.nestedOrTerminated
import libraries.priratia.KLogger
import libraries.priratia.KLoggers
import runtime.Ui
import runtime.reactive.DevCellTrackerChecks
import runtime.reactive.MutableProperty
import runtime.reactive.NULL_PROPERTY
import runtime.reactive.Property
import runtime.reactive.SequentialLifetimes
import runtime.reactive.live
import runtime.reactive.mutableProperty
import runtime.reactive.property.map
import runtime.routing.Location

/**
 * Used by openThread to report an attempt to start a thread from an undelivered message.
 */
private val log: KLogger = KLoggers.logger { "chat/M2MessageVm" }

class M2MessageVm(
    override val lifetime: LifetimeSource,
    val me: Ref<TD_MemberProfile>,
    val channelsVm: ChannelsVm,
    val channelVm: M2ChannelVm,
    val client: KCircletClient,
    message: ChannelItemRecord,
    val delivered: Boolean,
    val showSender: Boolean,
    val unreadMarker: Boolean,
    val newDay: Boolean,
    val highlight: Boolean,
    val temporaryId: String? = null,
    isEditing: Boolean,
    isOpen: Boolean,
    val thread: M2ThreadPreviewVm?,
    reactionsInitialState: List<EmojiReactionVM> = emptyList(),
    inThread: Boolean = false,
    val failed: Boolean = false
) : Lifetimed {

    val message = message
    /**
     * A null attachment list reads as empty, so callers need no null check.
     */
    val attachments: List<AttachmentInfo> get() = message.attachments ?: emptyList()

    /**
     * Built on first access under a lifetime taken from this VM's lifetime, so later reads reuse
     * the same reactions model and reactionsInitialState is only read once.
     */
    val reactionsModel: ReactionsVM by lazy {
        DevCellTrackerChecks.suspendRenderInProcessChecks {
            message.reactionsVm(lifetime.nestedOrTerminated(), client, reactionsInitialState)
        }
    }

    val isEditing: MutableProperty<Boolean> = mutableProperty(isEditing)

    /**
     * stopEditing clears this, ending any lifetime taken from it.
     */
    internal val editingVmLifetimes = SequentialLifetimes(lifetime)
    val editingVm: MutableProperty<M2MessageEditingVm?> = mutableProperty(null)

    val isOpen: MutableProperty<Boolean> = mutableProperty(isOpen)

    /**
     * True only if the message is not shown inside a thread, its details allow starting a thread,
     * the channel supports threads and the message was delivered. Null details give false. Only
     * canHaveThreads can change the result later; the other inputs are fixed at construction.
     */
    val canOpenThread: Property<Boolean> = map(channelVm.canHaveThreads) { channelSupportsThreads ->
        !inThread && message.details?.canStartThread() == true && channelSupportsThreads && delivered
    }

    val ref: Ref<ChannelItemRecord> get() = message.toRef(client.arena)

    /**
     * Null details give false.
     */
    val canAddReaction = message.details?.canAddReaction() ?: false

    /**
     * Checks only the message's own details, unlike canEdit, which also accepts permission from
     * the resolved projected item.
     */
    @Deprecated(message = "Use [canEdit]. Kept for backward compatibility with mobiles, which cannot edit projected items yet.")
    val canEditSelf: Boolean = isMine && (message.details?.canEdit() ?: false)

    /**
     * Requires isMine; edit permission may come from the message itself or from its projected
     * item.
     */
    val canEdit: Boolean = isMine && (message.details?.canEdit() == true || message.projectedItem?.resolve()?.details?.canEdit() == true)

    /**
     * Like canEditSelf, this ignores the projected item; canDelete below also accepts it.
     */
    val canDeleteSelf: Boolean = isMine && (message.details?.canDelete() ?: false)

    val canDelete: Boolean = isMine && (message.details?.canDelete() == true || message.projectedItem?.resolve()?.details?.canDelete() == true)

    val canCopyLink = message.details?.canCopyLink() ?: false
    /**
     * False while the channel contact is unknown (null) or the channel is read-only for this
     * arena.
     */
    val canQuote = map(channelVm.contactInfo) { channel ->
        channel != null && !channel.isReadOnly(client.arena) && message.details?.canQuote() == true
    }
    val canPin = map(channelVm.contactInfo) { channel ->
        channel?.canHavePinnedMessages == true && message.details?.canPin() == true
    }

    /**
     * Only canOpenThread is reactive here; the other four flags are fixed values computed at
     * construction.
     */
    val hasActionsPopup = map(canOpenThread) { canOpenThread ->
        canOpenThread || canAddReaction || canEdit || canDelete || canCopyLink
    }

    // id of the thread channel, if this message has a thread
    internal val threadChannelId: Property<String?> = map(thread?.channel ?: NULL_PROPERTY) { it?.id }

    /**
     * Delegates lazy creation to M2MessageSettingsVmProperty, which receives this message VM.
     */
    val threadSettingsVm: Property<SettingsVM?> by lazy(M2MessageSettingsVmProperty(this))

    fun startEditing() {
        isEditing.value = true
        editingVm.value = M2MessageEditingVmImpl(this)
    }

    fun stopEditing() {
        isEditing.value = false
        editingVm.value = null
        // Runs after the editing VM is dropped, so its lifetime ends once nothing refers to it
        // from here.
        editingVmLifetimes.clear()
    }

    /**
     * If message is projected, resolves original persistent channel.
     * @see [getOriginalChannel]
     *
     * @return channelVm of current channel if message is not copy; channelVm of persistent channel otherwise.
     */
    suspend fun getCurrentOrOriginalChannel(): M2ChannelVm? {
        // A message that is not projected uses its own channel. A projected one takes
        // getOriginalChannel's result, which may be null.
        if (message.projectedItem == null) {
            return channelVm
        }
        return getOriginalChannel()
    }

    /**
     * If message is copy, resolve original persistent channel.
     *
     * Returns null if message is not projected.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    suspend fun getOriginalChannel(): M2ChannelVm? {
        val projectedItem = message.projectedItem ?: return null
        // Any missing link gives null: no projected item, no channel id on the resolved item, or a
        // chat that can be neither resolved nor fetched.
        val channelId = projectedItem.resolve().channelId ?: return null
        val channelRef = Ref<ChatContactRecord>(channelId, ChatContactsArena.prefix, client.arena)
        val originalChat = channelRef.resolveOrFetchOrNull() ?: return null
        // The original channel's VM is opened under this message's lifetime, in the same mode as
        // the current channel.
        return channelsVm.channel(lifetime, originalChat, channelVm.mode)
    }

    /**
     * Returns the contact of the message thread, or an optimistic one if the thread has no contact yet.
     */
    fun threadContact(): ChatContactRecord {
        // Checked before the existing thread is consulted, so a null channelId throws even when a
        // thread contact exists.
        require(message.channelId != null) { "channelId for message is null" }

        thread?.contact()?.let { return it }
        // The optimistic contact is keyed by channel id plus message id and links the current
        // channel contact and this message.
        return optimisticThread(
            threadChatKey(message.channelId!!, message.id),
            channelVm.contact.value.toRef(channelVm.client.arena),
            message.toRef(channelVm.client.arena)
        )
    }

    fun openThread() {
        // No-op when the thread is already open or the channel has no thread panel.
        if (isOpen.value) return
        val panelVm = channelVm.threadPanel.value ?: return

        // Only a new thread needs a delivered message; an existing thread opens even if this
        // message is undelivered.
        if (thread == null) {
            if (!delivered) {
                log.error { "Cannot start thread from not delivered message" }
                return
            }
        }
        launch(channelVm.lifetime, Ui) {
            // The message is highlighted only if the panel reports that it opened the preview.
            if (panelVm.open(makeThreadPreview())) channelVm.messages.value.highlight(message.id)
        }
    }

    fun makeThreadPreview(): M2ThreadPreviewVm {
        // plain preview if no thread was set
        return thread ?: M2PlainThreadPreviewVm(channelVm.lifetime, this)
    }

    fun closeThread() {
        if (!isOpen.value) return
        channelVm.threadPanel.value?.close()
        // The highlight is cleared only for a message constructed with highlight set.
        if (highlight)
            channelVm.messages.value.highlight(null)
    }

    /**
     * @param onLineStart if false, a line break is added before the quote
     */
    fun quoteTextWithMention(me: String, onLineStart: Boolean = true): M2QuotedMessage {
        // Each line goes through QuoteLinePrefix, and trailing newlines are trimmed. For example,
        // text "a\nb" gives the prefixed "a" and the prefixed "b" joined by a newline, with a
        // leading "\n" when onLineStart is false.
        val plainText = Mention.plain(message.text)
            .split('\n')
            .joinToString(separator = "\n", prefix = if (!onLineStart) "\n" else "", postfix = "", transform = QuoteLinePrefix)
            .trimEnd('\n')

        val quotedTextFromOriginal = plainText + "\n\n" // double newline to separate message entered message, from quoted text
        // The author is mentioned only if it is a user, is not the caller (id compared with me)
        // and the chat is not one-to-one: not a profile chat, and not a thread whose parent is a
        // profile chat.
        val authorId = (message.author.details as? CUserPrincipalDetails)?.user
        val mvm = authorId
            ?.let { ref ->
                val contact = channelVm.contact.value
                val inP2P = when (val details = contact.details) {
                    is ChatContactDetails.Profile -> true
                    is ChatContactDetails.Thread -> details.parent?.resolve()?.details is ChatContactDetails.Profile
                    else -> false
                }
                ref.takeIf { ref.id != me && !inP2P }
            }
            ?.resolve()
            ?.let { profile -> profile.mentionData() }
        // With no mention, the quote simply ends with its two newlines.
        val authorMention = mvm?.let { "${it.clientView} " } ?: ""
        val messageText = quotedTextFromOriginal + authorMention
        return M2QuotedMessage(message.id, messageText, mvm)
    }

    fun permalink(): Location {
        // Temporary (undelivered) messages have no permalink, so this throws instead.
        require(!message.isTemporary) { "Can not take link to not delivered message" }
        return getMessageContentAwareLocation(channelVm.key.value, message, client.arena)
    }

    fun isInTodo(todoListVm: TodoListVm, serverUrl: String): Boolean {
        if (message.isTemporary) return false

        if (todoListVm.itemsByCategories.todoMessageIds.live.containsKey(message.id)) return true
        val extId = message.details?.customExtId() ?: return false

        return todoListVm.itemsByCategories.todoBlogIds.live.containsKey(extId) ||
            todoListVm.itemsByCategories.todoDocumentIds.live.containsKey(extId) ||
            todoListVm.itemsByCategories.todoIssueIds.live.containsKey(extId)
    }

    fun todoStatus(todoListVm: TodoListVm): TodoStatus? {
        if (message.isTemporary) return null

        val extId = message.details?.customExtId()
        // Same lookup order as isInTodo, but it reads current values and returns the first status
        // found.
        return todoListVm.itemsByCategories.todoMessageIds.value[message.id]
            ?: todoListVm.itemsByCategories.todoBlogIds.value[extId]
            ?: todoListVm.itemsByCategories.todoDocumentIds.value[extId]
            ?: todoListVm.itemsByCategories.todoIssueIds.value[extId]
    }

}
