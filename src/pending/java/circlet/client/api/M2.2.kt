package circlet.client.api

import circlet.platform.api.Ref
import runtime.routing.Location
import runtime.stringUtils.pluralize

const val CHAT_ITEMS_ARENA_PREFIX: String = "m2-items_"

const val CHAT_RECORD_ARENA_PREFIX: String = "m2-record_"

const val CHAT_CONTENT_ARENA_PREFIX: String = "m2-content_"

const val CHAT_READERS_ARENA: String = "m2-chreaders"

const val PUBLIC_CHANNELS_ARENA_PREFIX: String = "m2-public_"

const val PRIVATE_CHANNELS_ARENA_PREFIX: String = "m2-private_"

const val CHAT_PINNED_MESSAGES: String = "m2-pinm_"

const val ABANDONED_CONVERSATION: String = "Abandoned conversation"

const val PROFILE_CONTACT_PREFIX = "user/"
const val APP_CONTACT_PREFIX = "app/"

const val CONVERSATION_CONTACT_PREFIX = "users/"
const val GROUP_CONTACT_PREFIX = "group/"

const val SpaceNewsPrefix = "spnews"
const val SpaceNewsFeedChannelKey = "JBSpace"
const val SpaceNewsFeedChannelName = "JetBrains Space"

const val BillingFeedPrefix = "billing"
const val BillingFeedChannelKey = "JBSpaceBilling"
const val BillingFeedChannelName = "Space Billing"

fun subscriptionMessage(time: Long, author: CPrincipal): MessageInfo =
    MessageInfo("_subscr", "just subscribed", time, author, null)

/**
 * Blank text is dropped, and " · " is added only when both text and attachments are present; with
 * neither, the result is empty.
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

fun ChannelItemRecord.toMessageInfo(): MessageInfo {

    // Null attachments become an empty list, so summarizePreview gives a null preview.
    val attachmentsText = attachments?.map { it.details?.asText() } ?: emptyList()
    val summarizedText = attachmentsText.summarizePreview()

    return MessageInfo(id, text, time, author, summarizedText)
}

fun List<String?>.summarizePreview(): String? {
    val unknown = "📎 Attachment"

    // mapNotNull drops nothing here: a null entry becomes the generic label, and only then are
    // duplicates removed.
    val grouped = mapNotNull { text -> text ?: unknown }.distinct()
    return when {
        grouped.isEmpty() -> null
        // Mixed kinds fall back to the generic label, pluralized by the total count (size) rather
        // than the distinct count.
        grouped.size > 1 -> unknown.pluralize(size)
        else -> grouped.joinToString(", ") { value -> value.pluralize(size) }
    }
}

fun M2ChannelContact.contactName(context: ContactInfoContext): String = ext?.name(context) ?: defaultName

inline val M2SharedChannelContent.channelId: String get() = group

/**
 * Names are sorted so the title is stable. For example, Bob, Alice and me give "Alice, Bob and
 * you"; a list holding only me is an abandoned conversation.
 */
fun List<Ref<TD_MemberProfile>>.conversationName(context: ContactInfoContext): String {
    val excludingMe = mapNotNull { if (it.id != context.me) it.resolveWith(context.resolver).englishFullName() else null }.sorted()

    return if (excludingMe.isEmpty()) ABANDONED_CONVERSATION else excludingMe.joinToString(", ") + " and you"
}

fun MessageLink.toLocation(): Location = Navigator.im.message(channelKey, channelId, messageId)

val ChannelItemRecord.identifier: ChatMessageIdentifier.InternalId
    get() = ChatMessageIdentifier.InternalId(id)

val Ref<ChannelItemRecord>.identifier: ChatMessageIdentifier.InternalId
    get() = ChatMessageIdentifier.InternalId(id)

val MessageInfo.identifier: ChatMessageIdentifier.InternalId
    get() = ChatMessageIdentifier.InternalId(id)
