package circlet.code.api.impl

import circlet.client.api.M2
import circlet.client.api.PrivateFeedColor
import circlet.client.api.chat.ChatContactDetails
import circlet.client.api.chat.ChatContactRecord
import circlet.client.api.chat.M2UnreadStatus
import circlet.code.api.SuggestedReviewers
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import circlet.platform.api.aDateTime
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext
import runtime.json.JsonElement
import runtime.json.asObject
import runtime.json.asValue
import runtime.json.boolValue
import runtime.json.get
import runtime.json.intValue
import runtime.json.longValue
import runtime.json.stringValue

/**
 * Writes both lists as JSON arrays, each element through selector(). An empty list still produces
 * an empty array rather than leaving the key out.
 */
fun SuggestedReviewers.jsonify_SuggestedReviewers(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    with(__builder) {
        putArray("allSuggestions") {
            this@jsonify_SuggestedReviewers.allSuggestions.forEach { push(it.selector()) }
        }
        putArray("ruleSuggestions") {
            this@jsonify_SuggestedReviewers.ruleSuggestions.forEach { push { it.jsonify_MergeRequestApprovalRuleSuggestedReviewers(this, __registry) } }
        }
    }
}

// Unknown enum names yield null instead of failing
fun JsonElement.parse_PrivateFeedColorNullable(context: CallContext): PrivateFeedColor? {
    val name = asValue().stringValue()
    val allValues = PrivateFeedColor.values().map { it.name }
    // The membership check comes first so that valueOf is only called with a name it accepts.
    return if (allValues.contains(name)) PrivateFeedColor.valueOf(name) else null
}

/**
 * An unknown name returns null rather than reaching valueOf, which would throw
 * IllegalArgumentException. This keeps an optional "access" from failing the whole parent parse.
 */
fun JsonElement.parse_AccessNullable(context: CallContext): M2.Access? {
    val name = asValue().stringValue()
    val allValues = M2.Access.values().map { it.name }
    return if (allValues.contains(name)) M2.Access.valueOf(name) else null
}

/**
 * The "className" key picks the subtype. A missing key throws NullPointerException and an unlisted
 * name throws IllegalStateException. Any other key is read only by the subtypes that use it, so
 * "resolvedImpl" is read for both Thread and Default.
 */
fun JsonElement.parse_ChatContactDetails(context: CallContext): ChatContactDetails {
    return when (
        asObject().get("className")!!.asValue().stringValue()
    ) {
        "Conversation" -> ChatContactDetails.Conversation(
            (asObject().get("users")!!).let { it.parse_List_Ref_TD_MemberProfile(context) },
            (asObject().get("subject")?.let { it.asValue()?.stringValue() })
        )
        "Profile" -> ChatContactDetails.Profile(
            (asObject().get("user")!!).let { it.parse_Ref_TD_MemberProfile(context) }
        )
        "Thread" -> ChatContactDetails.Thread(
            (asObject().get("parent")!!).let { it.parse_Ref_ChatContactRecord(context) },
            (asObject().get("message")!!).let { it.parse_MessageInfo(context) },
            (asObject().get("authors")?.let { authors -> parse_ListNullable_CPrincipal(authors, context) }),
            (asObject().get("replies")?.let { it.asValue()?.intValue() }),
            (asObject().get("absorbingParent")?.let { it.asValue()?.boolValue() }),
            (asObject().get("resolvedImpl")?.let { it.asValue()?.boolValue() })
        )
        "Default" -> ChatContactDetails.Default(
            (asObject().get("type")!!).let { it.asValue().stringValue() },
            (asObject().get("name")!!).let { it.asValue().stringValue() },
            (asObject().get("icon")?.let { it.asValue()?.stringValue() }),
            (asObject().get("fontIcon")?.let { it.asValue()?.stringValue() }),
            (asObject().get("fontIconColor")?.let { it.parse_PrivateFeedColorNullable(context) }),
            (asObject().get("access")?.let { it.parse_AccessNullable(context) }),
            (asObject().get("resolvedImpl")?.let { it.asValue()?.boolValue() })
        )
        "App" -> ChatContactDetails.App(
            (asObject().get("app")!!).let { it.parse_Ref_ES_App(context) },
            (asObject().get("icon")?.let { it.asValue()?.stringValue() })
        )
        else -> throw IllegalStateException("Class name is not found")
    }
}

/**
 * All three fields are required. If any is absent, the !! throws NullPointerException before the
 * status is built.
 */
fun JsonElement.parse_M2UnreadStatus(context: CallContext): M2UnreadStatus = M2UnreadStatus(
    (asObject().get("unread")!!).let { it.asValue().boolValue() },
    (asObject().get("counter")!!).let { it.asValue().intValue() },
    (asObject().get("arenaId")!!).let { it.asValue().stringValue() }
)

/**
 * Fields marked with !! must be present, so a missing one throws NullPointerException, while
 * absent optional fields become null. readTime and subscribedSince are wrapped with aDateTime, but
 * draftTime and lastChildMessageTime stay raw longs.
 */
fun JsonElement.parse_ChatContactRecord(context: CallContext): ChatContactRecord = ChatContactRecord(
    (asObject().get("id")!!).let { it.asValue().stringValue() },
    (asObject().get("archived")!!).let { it.asValue().boolValue() },
    (asObject().get("key")!!).let { it.asValue().stringValue() },
    (asObject().get("details")!!).let { it.parse_ChatContactDetails(context) },
    (asObject().get("channelType")!!).let { it.asValue().stringValue() },
    (asObject().get("lastMessage")?.let { it.parse_MessageInfo(context) }),
    (asObject().get("unreadStatus")?.let { it.parse_M2UnreadStatus(context) }),
    (asObject().get("readTime")?.let { it.asValue()?.longValue()!! }?.let { aDateTime(it) }),
    (asObject().get("subscribedSince")!!).let { it.asValue().longValue() }.let { aDateTime(it) },
    (asObject().get("pinned")!!).let { it.asValue().boolValue() },
    (asObject().get("pinnedPrevId")?.let { it.asValue()?.stringValue() }),
    (asObject().get("draft")?.let { it.asValue()?.stringValue() }),
    (asObject().get("draftTime")?.let { it.asValue()?.longValue() }),
    (asObject().get("lastChildMessageTime")?.let { it.asValue()?.longValue() }),
    (asObject().get("deleted")?.let { it.asValue()?.boolValue() }),
    (asObject().get("temporaryId")?.let { it.asValue()?.stringValue() }),
    (asObject().get("arenaId")!!).let { it.asValue().stringValue() }
)

fun JsonElement.parse_Ref_ChatContactRecord(context: CallContext): Ref<ChatContactRecord> {
    // The registry is handed parse_ChatContactRecord so it can decode the referenced record when
    // one is embedded.
    return context.registry.deserializeRef(this, context, JsonElement::parse_ChatContactRecord)
}
