package circlet.code.api.impl

import circlet.client.api.CPrincipal
import circlet.client.api.CPrincipalDetails
import circlet.client.api.ChannelParticipant
import circlet.client.api.M2ChannelContact
import circlet.client.api.M2ChannelContactInfo
import circlet.client.api.M2ChannelRecord
import circlet.client.api.MessageInfo
import circlet.client.api.ProjectKey
import circlet.code.api.CodeReviewParticipant
import circlet.code.api.CodeReviewParticipantRole
import circlet.code.api.CodeReviewState
import circlet.code.api.CommitSetReviewRecord
import circlet.code.api.ReviewerState
import circlet.platform.api.CallContext
import circlet.platform.api.JodaDateTime
import circlet.platform.api.Ref
import circlet.platform.api.aDateTime
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonElement
import runtime.json.JsonValueBuilderContext
import runtime.json.asArray
import runtime.json.asObject
import runtime.json.asValue
import runtime.json.boolValue
import runtime.json.elements
import runtime.json.get
import runtime.json.intValue
import runtime.json.longValue
import runtime.json.stringValue

// Parsers that turn JSON elements into code review participants, channel records and commit set
// review records, plus the serialization of a ref to a commit set review record.

fun JsonElement.parse_CodeReviewParticipant(context: CallContext): CodeReviewParticipant {
    // Only "user" and "role" are required; every other participant field may be absent and then
    // becomes null.
    var user = asObject()["user"]!!.let { it.parse_Ref_TD_MemberProfile(context) }
    var role: CodeReviewParticipantRole = asObject()["role"]!!.let { it.parse_CodeReviewParticipantRole(context) }
    var state: ReviewerState? = asObject()["state"]?.let { it.parse_ReviewerStateNullable(context) }
    var theirTurn: Boolean? = asObject()["theirTurn"]?.asValue()?.boolValue()
    var qualityGateSlots = asObject()["qualityGateSlots"]?.let {
        it.parse_ListNullable_CodeReviewParticipantQualityGateSlot(context)
    }
    // A present "addedAt" without a value fails rather than yielding null
    var addedAt: JodaDateTime? = asObject()["addedAt"]?.let {
        aDateTime(it.asValue()?.longValue()!!)
    }
    return CodeReviewParticipant(user, role, state, theirTurn, qualityGateSlots, addedAt)
}

fun JsonElement.parse_List_CodeReviewParticipant(context: CallContext): List<CodeReviewParticipant> {
    // An empty array yields an empty list; a single malformed element fails the whole list.
    return asArray().elements().map { it.parse_CodeReviewParticipant(context) }
}

fun JsonElement.parse_M2ChannelContactInfoNullable(context: CallContext): M2ChannelContactInfo? {
    // The cast lets a null result from the registry through, but a result of any other type throws
    // ClassCastException here.
    return context.registry.tryDeserialize(asObject(), context) as M2ChannelContactInfo?
}

fun JsonElement.parse_M2ChannelContact(context: CallContext): M2ChannelContact {
    var defaultName: String = asObject()["defaultName"]!!.let { it.asValue().stringValue() }
    var key: String = asObject()["key"]!!.let { it.asValue().stringValue() }
    var ext: M2ChannelContactInfo? = asObject()["ext"]?.let { it.parse_M2ChannelContactInfoNullable(context) }
    return M2ChannelContact(defaultName, key, ext)
}

fun JsonElement.parse_CPrincipalDetailsNullable(context: CallContext): CPrincipalDetails? {
    return context.registry.tryDeserialize(asObject(), context) as CPrincipalDetails?
}

fun JsonElement.parse_CPrincipal(context: CallContext): CPrincipal {
    var name: String = asObject()["name"]!!.let { it.asValue().stringValue() }
    var details: CPrincipalDetails? = asObject()["details"]?.let { it.parse_CPrincipalDetailsNullable(context) }
    return CPrincipal(name, details)
}

fun JsonElement.parse_MessageInfo(context: CallContext): MessageInfo {
    var id: String = asObject()["id"]!!.let { it.asValue().stringValue() }
    var text: String = asObject()["text"]!!.let { it.asValue().stringValue() }
    // The time is kept as a raw long here, whereas "addedAt" on participants is turned into a
    // date-time.
    var time: Long = asObject()["time"]!!.let { it.asValue().longValue() }
    var author: CPrincipal = asObject()["author"]!!.let { it.parse_CPrincipal(context) }
    var attachments: String? = asObject()["attachments"]?.asValue()?.stringValue()
    var inThirdPerson: Boolean? = asObject()["inThirdPerson"]?.asValue()?.boolValue()
    return MessageInfo(id, text, time, author, attachments, inThirdPerson)
}

fun JsonElement.parse_ChannelParticipant(context: CallContext): ChannelParticipant {
    var principal: CPrincipal = asObject()["principal"]!!.let { it.parse_CPrincipal(context) }
    var messageCount: Int = asObject()["messageCount"]!!.let { it.asValue().intValue() }
    var pendingMessageCount: Int? = asObject()["pendingMessageCount"]?.asValue()?.intValue()
    return ChannelParticipant(principal, messageCount, pendingMessageCount)
}

/**
 * This never returns null itself; an absent "participants" key becomes null through the caller's
 * ?.let before this runs.
 */
fun JsonElement.parse_ListNullable_ChannelParticipant(context: CallContext): List<ChannelParticipant>? {
    return asArray().elements().map { it.parse_ChannelParticipant(context) }
}

fun JsonElement.parse_M2ChannelRecord(context: CallContext): M2ChannelRecord {
    var arenaId: String = asObject()["arenaId"]!!.let { it.asValue().stringValue() }
    var id: String = asObject()["id"]!!.let { it.asValue().stringValue() }
    var contact: M2ChannelContact = asObject()["contact"]!!.let { it.parse_M2ChannelContact(context) }
    var totalMessages: Int = asObject()["totalMessages"]!!.let { it.asValue().intValue() }
    var lastMessage: MessageInfo? = asObject()["lastMessage"]?.let { it.parse_MessageInfo(context) }
    var participants: List<ChannelParticipant>? = asObject()["participants"]?.let { it.parse_ListNullable_ChannelParticipant(context) }
    var channelArchived: Boolean? = asObject()["channelArchived"]?.asValue()?.boolValue()
    // "channelArchived" may be absent, but "archived" is required, so JSON without it fails to
    // parse.
    var archived: Boolean = asObject()["archived"]!!.let { it.asValue().boolValue() }
    return M2ChannelRecord(arenaId, id, contact, totalMessages, lastMessage, participants, channelArchived, archived)
}

fun JsonElement.parse_RefNullable_M2ChannelRecord(context: CallContext): Ref<M2ChannelRecord>? {
    return context.registry.tryDeserializeRef(this, context, JsonElement::parse_M2ChannelRecord)
}

/**
 * Keys read with !! are required: a missing key throws NullPointerException and aborts the whole
 * record, while keys read with ?. simply become null when absent.
 */
fun JsonElement.parse_CommitSetReviewRecord(context: CallContext): CommitSetReviewRecord {
    var id: String = asObject()["id"]!!.let { it.asValue().stringValue() }
    var project: ProjectKey = asObject()["project"]!!.let { it.parse_ProjectKey(context) }
    var projectId: String = asObject()["projectId"]!!.let { it.asValue().stringValue() }
    var number: Int = asObject()["number"]!!.let { it.asValue().intValue() }
    var title: String = asObject()["title"]!!.let { it.asValue().stringValue() }
    var state: CodeReviewState = asObject()["state"]!!.let { it.parse_CodeReviewState(context) }
    var canBeReopened: Boolean? = asObject()["canBeReopened"]?.asValue()?.boolValue()
    var createdAt: Long = asObject()["createdAt"]!!.let { it.asValue().longValue() }
    // An absent "createdBy" yields null without the parser being called.
    var createdBy = asObject()["createdBy"]?.let { it.parse_RefNullable_TD_MemberProfile(context) }
    var turnBased: Boolean? = asObject()["turnBased"]?.asValue()?.boolValue()
    var participants: List<CodeReviewParticipant> = asObject()["participants"]!!.let { it.parse_List_CodeReviewParticipant(context) }
    var feedChannel: Ref<M2ChannelRecord>? = asObject()["feedChannel"]?.let { it.parse_RefNullable_M2ChannelRecord(context) }
    var temporaryId: String? = asObject()["temporaryId"]?.asValue()?.stringValue()
    var arenaId: String = asObject()["arenaId"]!!.let { it.asValue().stringValue() }
    // Arguments are positional, and id, projectId, title, temporaryId and arenaId are all strings,
    // so reordering them still compiles but silently swaps values.
    return CommitSetReviewRecord(id, project, projectId, number, title, state, canBeReopened, createdAt, createdBy, turnBased, participants, feedChannel, temporaryId, arenaId)
}

fun JsonElement.parse_Ref_CommitSetReviewRecord(context: CallContext): Ref<CommitSetReviewRecord> {
    // Unlike the feed channel ref, this goes through deserializeRef rather than tryDeserializeRef
    // and returns a non-null Ref.
    return context.registry.deserializeRef(this, context, JsonElement::parse_CommitSetReviewRecord)
}

fun Ref<CommitSetReviewRecord>.jsonify_Ref_CommitSetReviewRecord(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    with(__builder) {
        // Only the ref's selector is written, never the record's own fields.
        value(this@jsonify_Ref_CommitSetReviewRecord.selector())
    }
}
