/*
 * Defines the chat service contract: one interface of suspend methods for channels, contacts,
 * membership, typing, read state, messages and history, plus client-side helpers. Methods carrying
 * Http or Rest annotations declare routes, display names and default-parameter metadata under the
 * interface's resource, while the rest have no route annotations. A companion object checks
 * channel names and descriptions, returning an error text or null, and holds message length
 * limits. Top-level constants name storage prefixes, contact key prefixes and feed channels.
 * Extensions build previews: toMessageInfo summarizes attachments through summarizePreview, and
 * content() joins that summary with the message text.
 */
package circlet.client.api

import circlet.client.api.chat.ChatContactRecord
import circlet.client.api.chat.ChatContactsGroupDuplicateInHome
import circlet.client.api.mc.ChatMessage
import circlet.platform.api.InitializedChannel
import circlet.platform.api.JodaDateTime
import circlet.platform.api.KDateTime
import circlet.platform.api.Ref
import circlet.platform.api.annotations.DefaultParameterValues
import circlet.platform.api.annotations.Http
import circlet.platform.api.annotations.HttpApi
import circlet.platform.api.annotations.HttpApiDeprecated
import circlet.platform.api.annotations.HttpApiDoc
import circlet.platform.api.annotations.HttpApiHidden
import circlet.platform.api.annotations.HttpApiName
import circlet.platform.api.annotations.OldHttpApiMethod
import circlet.platform.api.annotations.RESTMethodKind
import circlet.platform.api.annotations.Rest
import kotlinx.coroutines.channels.ReceiveChannel
import libraries.coroutines.extra.LifetimeSource
import platform.common.OrderedEnum
import runtime.batch.Batch
import runtime.batch.BatchInfo
import runtime.x.ColumnSortOrder
import runtime.routing.Location
import runtime.stringUtils.pluralize

/**
 * The resource name here, together with each method's Http or Rest annotation, forms the routes,
 * as the deprecation message on sendMessage shows with its chats/channels/{channelId}/messages
 * path.
 */
@HttpApi(resource = "chats")
public interface M2 {
    /**
     * Returns null rather than throwing when no channel matches the key.
     */
    suspend fun channel(key: String): Ref<M2ChannelRecord>?

    suspend fun waitForChannel(lifetime: LifetimeSource, key: String): InitializedChannel<Ref<M2ChannelRecord>, InitialChannelRef>

    /**
     * Takes the shared channel's id and replaces its description; validateDescription in the
     * companion holds the length rule that such text is expected to meet.
     */
    suspend fun updateDescription(sharedChannel: String, description: String)

    @DefaultParameterValues(params = [])
    @Http.Post("channels/is-name-free")
    @HttpApiDoc(
        doc = "Check whether a channel name is available. Returns true when the channel name can be used to create a new channel, false otherwise."
    )
    /**
     * Only the name is passed, so the answer depends on the server's state at the time of the call
     * and can change before a following startPublicChannel or startPrivateChannel.
     */
    suspend fun isChannelNameFree(name: String): Boolean

    /**
     * Nullable result: a missing shared channel comes back as null.
     */
    suspend fun findSharedChannel(name: String): Ref<M2ChannelRecord>?

    suspend fun startPublicChannel(name: String, description: String): Ref<M2PublicChannelRecord>

    /**
     * Public and private creation share the same parameters and differ only in the record type of
     * the returned reference.
     */
    suspend fun startPrivateChannel(name: String, description: String): Ref<M2PrivateChannelRecord>

    /**
     * Archiving is reversible through restoreArchivedChannel, unlike deleteChannel below, which
     * uses a Rest annotation instead of an Http one.
     */
    @DefaultParameterValues(params = [])
    @Http.Delete("channels/{channelId}/archive", displayName = "Archive Channel")
    @HttpApiDoc(doc = "Archive a channel, and reject new messages being added. It is still possible to view messages from an archived channel. It is possible to restore the channel later.")
    suspend fun archiveChannel(channelId: String)

    /**
     * Pairs with archiveChannel on the same channelId path segment.
     */
    @DefaultParameterValues(params = [])
    @Http.Post("channels/{channelId}/restore-archived", displayName = "Restore Archived Channel")
    @HttpApiDoc(doc = "Restore an archived channel, and allow new messages to be added.")
    suspend fun restoreArchivedChannel(channelId: String)

    /**
     * Declared as Rest.Delete on the bare channel path, so this route is the resource's delete
     * operation rather than a custom action.
     */
    @DefaultParameterValues(params = [])
    @Rest.Delete("channels/{channelId}", displayName = "Delete Channel")
    @HttpApiDoc(doc = "Delete a channel. No one will be able to view this channel or its threads. This action cannot be undone.")
    suspend fun deleteChannel(channelId: String)

    /**
     * Channel names passed here are expected to follow the rules in validateChannelName.
     */
    suspend fun renameChannel(channel: String, name: String)

    /**
     * Method to change a channel icon.
     *
     * @param channel - the ID of the channel;
     *
     * @param icon - the URL to the icon. */
    suspend fun changeChannelIcon(channel: String, icon: String?)

    suspend fun checkDelivered(temporaryIds: List<String>): List<Boolean>

    suspend fun checkMessageExists(key: String, messageId: String): Boolean

    suspend fun searchHistoryLimitUpdates(lifetime: LifetimeSource): InitializedChannel<ChatLimitUpdate, ChatLimitUpdate>

    /**
     * The subject is optional; a conversation without one takes its display name from
     * conversationName below.
     */
    suspend fun startConversation(profileIds: List<String>, subject: String?): Ref<M2ChannelRecord>

    /**
     * Sets or changes the subject of an existing conversation by channel id.
     */
    suspend fun updateConversationSubject(channelId: String, subject: String)

    /**
     * Returns a reference to the channel record once the conversation has become a private channel
     * with the given name.
     */
    suspend fun convertConversationToPrivateChannel(channelId: String, channelName: String): Ref<M2ChannelRecord>

    suspend fun contacts(
        batchInfo: BatchInfo,
        groupId: String
    ): Batch<Ref<ChatContactRecord>>

    /**
     * Both deprecated contact listings point to contacts, which pages by BatchInfo within a group
     * id instead of taking a ContactGroup.
     */
    @Deprecated(message = "Use contacts")
    suspend fun pinnedContacts(group: ContactGroup? = null): List<Ref<M2ChatReader>>

    @Deprecated(message = "Use contacts")
    suspend fun recentContacts(batchInfo: BatchInfo, excludeHidden: Boolean = true, excludePinned: Boolean = true, newMode: Boolean? = null, group: ContactGroup? = null): Batch<Ref<M2ChatReader>>

    /**
     * Deprecated with no replacement named.
     */
    @Deprecated(message = "Drop this funcionality")
    suspend fun hide(channel: String, hidden: Boolean)

    suspend fun pin(channel: String, pinned: Boolean)

    suspend fun movePinned(channel: String, afterChannelId: String)

    suspend fun hideTabLabels(hide: Boolean)

    /**
     * Boolean form kept for older callers; collapseContacts takes a CollapseContacts value
     * instead.
     */
    @Deprecated(message = "Replaced with collapseContacts")
    suspend fun collapsePinned(collapse: Boolean)

    suspend fun collapseContacts(collapse: CollapseContacts)

    suspend fun hideGroup(groupId: String, hide: Boolean)

    suspend fun duplicateInHome(groupId: String, value: ChatContactsGroupDuplicateInHome)

    /**
     * subscribers selects the target through a ChannelType plus target id, while subscribers2
     * takes the channel id alone.
     */
    suspend fun subscribers(batchInfo: BatchInfo, query: String, type: ChannelType, target: String): Batch<Ref<TD_MemberProfile>>

    suspend fun subscribers2(batchInfo: BatchInfo, query: String, channelId: String): Batch<Ref<TD_MemberProfile>>

    /**
     * The annotation restates the Kotlin default of sortOrder as text, so a change to one default
     * must be mirrored in the other.
     */
    @DefaultParameterValues(params = [DefaultParameterValues.Param(name = "sortOrder", defaultValue = "ColumnSortOrder.ASC")])
    @Http.Get("channels/all-channels", displayName = "List All Channels")
    suspend fun allChannels(
        query: String,
        info: BatchInfo,
        quickFilter: String?,
        sortColumn: String?,
        sortOrder: ColumnSortOrder? = ColumnSortOrder.ASC
    ): Batch<AllChannelsListEntry>

    /**
     * Lists teams rather than member profiles, filtered by the query within a channel.
     */
    suspend fun teamSubscribers(batchInfo: BatchInfo, query: String, channel: String): Batch<Ref<TD_Team>>

    suspend fun invite(channel: String, members: List<String>)

    suspend fun processMentionInvite(message: String, invite: Boolean)

    /**
     * Null when the channel has no admin principal to report.
     */
    suspend fun channelAdmin(channel: String): CPrincipal?

    suspend fun remove(channel: String, member: String)

    /**
     * Team membership has its own invite and remove pair, separate from invite and remove for
     * individual members.
     */
    suspend fun inviteTeam(channel: String, team: String)

    suspend fun removeTeam(channel: String, team: String)

    /**
     * The channel is nullable here and in peopleForInvite, so both can be called before a channel
     * exists.
     */
    suspend fun teamForInvite(batchInfo: BatchInfo, query: String, channel: String?): Batch<GoToEverythingTeamData>

    suspend fun peopleForInvite(batchInfo: BatchInfo, query: String, channel: String?): Batch<GoToEverythingProfileData>

    @DefaultParameterValues(params = [])
    @Http.Post("channels/dm", displayName = "Get or create direct messages channel")
    @OldHttpApiMethod(RESTMethodKind.CREATE)
    @HttpApiDoc(doc = "Create or get a direct messages channel with a profile.")
    suspend fun resolveP2PChannel(profile: String): Ref<M2ChannelRecord>

    /**
     * Application counterpart of resolveP2PChannel, keyed by application rather than profile.
     */
    suspend fun resolveA2PChannel(application: String): Ref<M2ChannelRecord>

    suspend fun startThread(messageId: String): Ref<M2ChannelRecord>

    suspend fun sendTyping(channel: String)

    /**
     * Typing events arrive on the returned channel for the listed channel ids while the lifetime
     * lasts; sendTyping is the sending side.
     */
    suspend fun subscribeForTyping(lifetime: LifetimeSource, channels: List<String>): ReceiveChannel<M2Typing>

    suspend fun readAll()

    suspend fun readChannel(channel: String, messageTime: JodaDateTime)

    suspend fun readMessage(messageId: String)

    /**
     * The JodaDateTime overloads replace the deprecated KDateTime versions further down.
     */
    suspend fun getTotalUnread(channel: String, readTime: JodaDateTime?) : TotalUnread

    suspend fun getTotalUnreadMentions(channel: String, readTime: JodaDateTime?) : TotalUnread

    @Deprecated("Use readChannel")
    suspend fun read(channel: String, lastEtag: KDateTime)

    @Deprecated(message = "Use recentContacts")
    suspend fun readers(batchInfo: BatchInfo): Batch<Ref<M2ChatReader>>

    @Deprecated("Use getTotalUnread")
    suspend fun totalUnread(channel: String, readTime: KDateTime): TotalUnread

    @Deprecated("Use getTotalUnreadMentions")
    suspend fun totalUnreadMentions(channel: String, readTime: KDateTime?): TotalUnread

    /**
     * View the contact details of the provided channels.
     */
    suspend fun contactDetails(channels: List<String>): List<ContactDetailsResponse>

    suspend fun notifications(lifetime: LifetimeSource): ReceiveChannel<Ref<ChannelItemRecord>>

    /**
     * orderNumber supplies the ordering OrderedEnum asks for: Private sorts before Public.
     */
    @Suppress("unused")
    enum class Access(override val orderNumber: Int) : OrderedEnum {
        Private(0),
        Public(1)
    }

    /**
     * The annotation repeats the Kotlin defaults of pending and temporaryId as text, and
     * sendMessageHttp forwards to this method.
     */
    @OldHttpApiMethod(RESTMethodKind.CREATE)
    @DefaultParameterValues(params = [DefaultParameterValues.Param(name = "pending", defaultValue = "false"), DefaultParameterValues.Param(name = "temporaryId", defaultValue = "null")])
    @Http.Post("messages/send", displayName = "Send Text Message")
    @HttpApiDeprecated(since = "2020-01-17", forRemoval = true, message = "Use POST chats/channels/{channelId}/messages")
    suspend fun sendMessage(channel: String, text: String, pending: Boolean = false, temporaryId: String? = null): Ref<ChannelItemRecord>

    /**
     * Unlike sendMessage, this takes a recipient and structured content; the three trailing
     * parameters default to null both in Kotlin and in the annotation.
     */
    @DefaultParameterValues(params = [DefaultParameterValues.Param(name = "unfurlLinks", defaultValue = "null"), DefaultParameterValues.Param(name = "attachments", defaultValue = "null"), DefaultParameterValues.Param(name = "externalId", defaultValue = "null")])
    @Http.Post("messages/send-message", displayName = "Send Message")
    @HttpApiDoc(doc = "Send a message to a recipient, such as a channel, member, issue, code review, ... Message content can be a string, or a block with one or several sections of information.")
    suspend fun sendMessage2(recipient: MessageRecipient, content: ChatMessage, unfurlLinks: Boolean? = null, attachments: List<AttachmentIn>? = null, externalId: String? = null): Ref<ChannelItemRecord>

    /**
     * Messages are addressed by ChatMessageIdentifier here and in deleteMessage, not by plain
     * string id as in editMessage.
     */
    @DefaultParameterValues(params = [])
    @Http.Post("messages/edit-message", displayName = "Edit Message")
    @HttpApiDoc(doc = "Edit an existing message. Message content can be a string, or a block with one or several sections of information.")
    suspend fun alterMessage(channel: String, message: ChatMessageIdentifier, content: ChatMessage, unfurlLinks: Boolean?)

    /**
     * The named temporaryId argument is needed because pending comes before it in sendMessage; the
     * forwarded call keeps pending at its default false.
     */
    @DefaultParameterValues(params = [DefaultParameterValues.Param(name = "temporaryId", defaultValue = "null")])
    @Rest.Create("channels/{channelId}/messages", displayName = "Send Text Message")
    @HttpApiDoc(doc = "Send a message to a channel. Message text is a string.")
    suspend fun sendMessageHttp(channelId: String, text: String, temporaryId: String? = null): Ref<ChannelItemRecord> =
        sendMessage(channelId, text, temporaryId = temporaryId)

    /**
     * The optional time applies to the whole batch; the result lists one reference per created
     * item.
     */
    suspend fun sendMessages(channel: String, messages: List<NewMessage>, time: KDateTime? = null): List<Ref<ChannelItemRecord>>

    @DefaultParameterValues(params = [])
    @Http.Post("messages/delete-message", displayName = "Delete Message")
    @HttpApiDoc(doc = "Delete a message from a channel.")
    suspend fun deleteMessage(channel: String, id: ChatMessageIdentifier)

    /**
     * HttpApiName exposes the channel and id parameters as channelId and messageId in the HTTP API
     * while the Kotlin names stay short.
     */
    @DefaultParameterValues(params = [])
    @Http.Post("messages/edit-text-message", displayName = "Edit Text Message")
    @HttpApiDeprecated(since = "2020-06-06", forRemoval = true, message = "Use POST chats/messages/edit-message")
    suspend fun editMessage(@HttpApiName("channelId") channel: String, text: String, @HttpApiName("messageId") id: String)

    /**
     * Marked hidden, so it keeps a route but is left out of the public API listing.
     */
    @DefaultParameterValues(params = [])
    @Http.Post("messages/apply-modification", displayName = "Apply Message Modifications")
    @HttpApiHidden
    suspend fun applyModifications(channel: String, modifications: List<ChatModification>)

    /**
     * Posts a draft for a channel with a version number and optional client tag next to the text
     * and attachments.
     */
    suspend fun postDraft(tag: String, version: Long, clientTag: String?, channel: String, text: String, attachments: List<Attachment>)

    suspend fun resolvedMentionPatterns(): List<ResolvedMentionPattern>

    suspend fun resolveMention(mention: String): ResolvedMentionData?

    suspend fun mentions(batchInfo: BatchInfo): Batch<MessageWithMention>

    /**
     * The pin flag chooses between pinning and unpinning the same message.
     */
    suspend fun pinMessage(channel: String, id: String, pin: Boolean)

    /**
     * Returns a plain list; range2 wraps the result in ChatHistoryRange instead.
     */
    @Deprecated("Does not provide information about reaching plan limit")
    suspend fun range(channel: String, position: MessagesRangePosition, limit: Int): List<Ref<ChannelItemRecord>>

    suspend fun range2(channel: String, position: MessagesRangePosition, limit: Int): ChatHistoryRange

    @Deprecated("Does not provide information about reaching plan limit")
    suspend fun load(channel: String, from: KDateTime?, limit: Int, direction: LoadDirection): List<Ref<ChannelItemRecord>>

    /**
     * Same query as load but returns ChatHistoryRange, and load3 takes a JodaDateTime start point.
     */
    suspend fun load2(channel: String, from: KDateTime?, limit: Int, direction: LoadDirection): ChatHistoryRange

    suspend fun load3(channel: String, from: JodaDateTime?, limit: Int, direction: LoadDirection): ChatHistoryRange

    /**
     * The same channel-and-batch paging signature is repeated for images, files, videos and links.
     */
    suspend fun attachments(channel: String, batchInfo: BatchInfo): Batch<ChannelInfoAttachment>

    suspend fun images(channel: String, batchInfo: BatchInfo): Batch<ChannelInfoAttachment>

    suspend fun files(channel: String, batchInfo: BatchInfo): Batch<ChannelInfoAttachment>

    suspend fun videos(channel: String, batchInfo: BatchInfo): Batch<ChannelInfoAttachment>

    suspend fun links(channel: String, batchInfo: BatchInfo): Batch<ChannelInfoAttachment>

    /**
     * Takes one readers etag and per-channel etag pairs and returns a list of strings; hidden from
     * the public listing.
     */
    @DefaultParameterValues(params = [])
    @Http.Post("latest-state-batch", displayName = "[Internal] Get The Latest Chat Updates")
    @HttpApiHidden
    suspend fun latestState(readersEtag: String, topChannelEtags: List<Pair<String, String>>): List<String>

    /**
     * Returns a list of strings for the imported messages.
     */
    @DefaultParameterValues(params = [])
    @Http.Post("channels/{channelId}/import", displayName = "Import Message History")
    suspend fun import(channelId: String, messages: List<MessageForImport>): List<String>

    /**
     * Shared validation used by both clients and servers; each validator returns null for valid
     * input and otherwise a human-readable error.
     */
    public companion object {

        private const val MAX_CHANNEL_NAME_LENGTH = 80
        private const val MIN_CHANNEL_NAME_LENGTH = 3
        private const val MAX_CHANNEL_DESCRIPTION_LENGTH = 250
        // The first character must be an ASCII letter, and the rest may be letters, digits,
        // underscore, space or hyphen: "dev-team 2" matches, "2team" and "team!" do not.
        private val channelNameRegex = Regex("^[a-zA-Z][a-zA-Z0-9_ -]*$")

        private val prohibitedChannelNames = listOf(
            "here",
            "channel"
        )

        // Exact, case-sensitive lookup: "here" is prohibited while "Here" is not.
        public fun isChannelNameProhibited(name: String): Boolean =
            prohibitedChannelNames.contains(name)

        // Conditions run in order, and the first one that fails sets the message: "ab" reports the
        // minimum length, "1abc" fails the pattern, and "here" passes length and pattern but is
        // rejected as prohibited.
        public fun validateChannelName(name: String): String? {
            return when {
                name.length > MAX_CHANNEL_NAME_LENGTH ->
                    "Name is too long (max. $MAX_CHANNEL_NAME_LENGTH characters)"
                name.length < MIN_CHANNEL_NAME_LENGTH ->
                    "Name should be at least $MIN_CHANNEL_NAME_LENGTH characters long"
                !channelNameRegex.matches(name) ->
                    "Name should start with a letter and can contain only English letters, whitespace, digits, hyphens and underscores"
                name.isBlank() ->
                    "Name cannot be blank"
                isChannelNameProhibited(name) ->
                    "Name \"$name\" is prohibited"
                else -> null
            }
        }

        // The name parameter only labels the error text, so other fields can reuse this check; 250
        // characters pass and 251 fail.
        public fun validateDescription(description: String, name: String = "Description"): String? {
            return if (description.length > MAX_CHANNEL_DESCRIPTION_LENGTH) {
                "$name is too long (max. $MAX_CHANNEL_DESCRIPTION_LENGTH characters)"
            } else {
                null
            }
        }

        // 8192 characters of text; the data limit below is 4096.
        public const val MAX_MESSAGE_TEXT_LENGTH = 8 * 1024
        public const val MAX_MESSAGE_DATA_LENGTH = 4 * 1024
    }
}

/**
 * Storage name prefixes; each ends in an underscore except CHAT_READERS_ARENA, which is a complete
 * name.
 */
const val CHAT_ITEMS_ARENA_PREFIX: String = "m2-items_"

const val CHAT_RECORD_ARENA_PREFIX: String = "m2-record_"

const val CHAT_CONTENT_ARENA_PREFIX: String = "m2-content_"

const val CHAT_READERS_ARENA: String = "m2-chreaders"

const val PUBLIC_CHANNELS_ARENA_PREFIX: String = "m2-public_"

const val PRIVATE_CHANNELS_ARENA_PREFIX: String = "m2-private_"

const val CHAT_PINNED_MESSAGES: String = "m2-pinm_"

/**
 * Shown by conversationName when no participant other than the current user remains.
 */
const val ABANDONED_CONVERSATION: String = "Abandoned conversation"

/**
 * "user/" and the conversation prefix "users/" differ by one letter and must stay distinct.
 */
const val PROFILE_CONTACT_PREFIX = "user/"
const val APP_CONTACT_PREFIX = "app/"

const val CONVERSATION_CONTACT_PREFIX = "users/"
const val GROUP_CONTACT_PREFIX = "group/"

/**
 * Prefix, channel key and display name of a news feed channel; the billing trio below follows the
 * same pattern.
 */
const val SpaceNewsPrefix = "spnews"
const val SpaceNewsFeedChannelKey = "JBSpace"
const val SpaceNewsFeedChannelName = "JetBrains Space"

const val BillingFeedPrefix = "billing"
const val BillingFeedChannelKey = "JBSpaceBilling"
const val BillingFeedChannelName = "Space Billing"

/**
 * Creates a fixed-id system entry with no attachment summary, stamped with the given time and
 * author.
 */
fun subscriptionMessage(time: Long, author: CPrincipal): MessageInfo =
    MessageInfo("_subscr", "just subscribed", time, author, null)

/**
 * A blank text is dropped; the " · " separator appears only when both parts are present, so "hi"
 * plus "📎 Attachment" gives "hi · 📎 Attachment", and neither gives an empty string.
 */
fun MessageInfo.content(): String = buildString {
    if (text.isNotBlank()) {
        append(text)
    }
    if (attachments != null) {
        if (text.isBlank())
            append(attachments)
        else
            append(" · $attachments")
    }
}

/**
 * Null attachments become an empty list, which summarizePreview turns into a null summary.
 */
fun ChannelItemRecord.toMessageInfo(): MessageInfo {

    val attachmentsText = attachments?.map { it.details?.asText() } ?: emptyList()
    val summarizedText = attachmentsText.summarizePreview()

    return MessageInfo(id, text, time, author, summarizedText)
}

/**
 * Null entries take the generic label, duplicates collapse, and the original list size drives
 * pluralize: ["a.png","a.png"] gives "a.png" pluralized for 2, while ["a.png", null] has two
 * distinct values and gives the generic label pluralized for 2.
 */
fun List<String?>.summarizePreview(): String? {
    val unknown = "📎 Attachment"

    val grouped = mapNotNull { text -> text ?: unknown }.distinct()
    return when {
        grouped.isEmpty() -> null
        grouped.size > 1 -> unknown.pluralize(size)
        else -> grouped.joinToString(", ") { value -> value.pluralize(size) }
    }
}

/**
 * Uses defaultName when ext is null or its name returns null.
 */
fun M2ChannelContact.contactName(context: ContactInfoContext): String = ext?.name(context) ?: defaultName

/**
 * A shared channel's id is the group field under another name.
 */
inline val M2SharedChannelContent.channelId: String get() = group

/**
 * Drops the entry whose id equals context.me, resolves the others to full names and sorts them:
 * other participants Bob and Alice give "Alice, Bob and you".
 */
fun List<Ref<TD_MemberProfile>>.conversationName(context: ContactInfoContext): String {
    val excludingMe = mapNotNull { if (it.id != context.me) it.resolveWith(context.resolver).englishFullName() else null }.sorted()

    return if (excludingMe.isEmpty()) ABANDONED_CONVERSATION else excludingMe.joinToString(", ") + " and you"
}

/**
 * Builds the navigation target from the link's channel key, channel id and message id.
 */
fun MessageLink.toLocation(): Location = Navigator.im.message(channelKey, channelId, messageId)

/**
 * These three properties wrap the id in the internal variant of ChatMessageIdentifier, which the
 * edit and delete methods take.
 */
val ChannelItemRecord.identifier: ChatMessageIdentifier.InternalId
    get() = ChatMessageIdentifier.InternalId(id)

val Ref<ChannelItemRecord>.identifier: ChatMessageIdentifier.InternalId
    get() = ChatMessageIdentifier.InternalId(id)

val MessageInfo.identifier: ChatMessageIdentifier.InternalId
    get() = ChatMessageIdentifier.InternalId(id)
