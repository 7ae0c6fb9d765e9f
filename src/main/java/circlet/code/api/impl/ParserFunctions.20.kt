package circlet.code.api.impl

import circlet.client.api.chat.ChatContactRecord
import circlet.code.api.CodeReviewParticipant
import circlet.code.api.CodeReviewParticipantRecord
import circlet.code.api.CodeReviewParticipantRole
import circlet.code.api.CodeReviewParticipants
import circlet.code.api.CodeReviewPendingMessageCounter
import circlet.code.api.MeCodeReviewParticipantRecord
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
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
import runtime.json.stringValue

// JSON parsing and serialization functions for code review participant data: chat contact lists,
// review role and participant lists, and the participant, counter and "me" participant records.

fun JsonElement.parse_List_Ref_ChatContactRecord(context : CallContext) : List<Ref<ChatContactRecord>> =  asArray().elements().map({ it ->
it.parse_Ref_ChatContactRecord(context ) })

/**
 * Only each ref's selector is written, not the record it points to.
 */
fun List<Ref<ChatContactRecord>>.jsonify_List_Ref_ChatContactRecord(__builder : JsonValueBuilderContext, __registry : ExtendableSerializationRegistry) = __builder.array({ -> forEach({ it ->
push(it.selector()) })
})

// Unknown role names yield null instead of failing.
fun JsonElement.parse_CodeReviewParticipantRoleNullable(context : CallContext) : CodeReviewParticipantRole? {
    val __str = asValue().stringValue()
    // valueOf throws IllegalArgumentException for a name it does not know, so the exact,
    // case-sensitive name is checked against all constants first.
    return if (CodeReviewParticipantRole.values().map({ it -> it.name }).contains(__str)) CodeReviewParticipantRole.valueOf(__str) else null
}

/**
 * Despite the name, this never returns null itself. A missing key is turned into null by the
 * caller's ?.run, and an empty array gives an empty list.
 */
fun JsonElement.parse_ListNullable_CodeReviewParticipant(context : CallContext) : List<CodeReviewParticipant>? = asArray().elements().map({ it ->
it.parse_CodeReviewParticipant(context ) })

fun JsonElement.parse_CodeReviewParticipantRecord(context : CallContext) : CodeReviewParticipantRecord {
// Keys read with !! (id, projectId, role, profile, archived, arenaId) throw NullPointerException
// when absent. reviewerState, theirTurn and temporaryId become null instead.
return CodeReviewParticipantRecord( id = asObject().get("id")!!.run { asValue().stringValue() }, projectId = asObject().get("projectId")!!.run { asValue().stringValue() }, role = asObject().get("role")!!.run { parse_CodeReviewParticipantRole(context ) }, profile = asObject().get("profile")!!.run { parse_Ref_TD_MemberProfile(context ) }, reviewerState = asObject().get("reviewerState")?.run { parse_ReviewerStateNullable(context ) }, theirTurn = asObject().get("theirTurn")?.run { asValue().boolValue() }, archived = asObject().get("archived")!!.run { asValue().boolValue() }, temporaryId = asObject().get("temporaryId")?.run { asValue().stringValue() }, arenaId = asObject().get("arenaId")!!.run { asValue().stringValue() }
)
}

fun JsonElement.parse_Ref_CodeReviewParticipantRecord(context : CallContext) : Ref<CodeReviewParticipantRecord> = context.registry.deserializeRef(this, context, JsonElement::parse_CodeReviewParticipantRecord)

fun JsonElement.parse_List_Ref_CodeReviewParticipantRecord(context : CallContext) : List<Ref<CodeReviewParticipantRecord>> =  asArray().elements().map({ it ->
it.parse_Ref_CodeReviewParticipantRecord(context ) })

fun JsonElement.parse_CodeReviewParticipants(context : CallContext) : CodeReviewParticipants {
// participants may be absent and then stays null. reviewers, authors and watchers must be present
// as arrays, though an empty array gives an empty list.
return CodeReviewParticipants( id = asObject().get("id")!!.run { asValue().stringValue() }, projectId = asObject().get("projectId")!!.run { asValue().stringValue() }, participants = asObject().get("participants")?.run { parse_ListNullable_CodeReviewParticipant(context ) }, reviewers = asObject().get("reviewers")!!.run { parse_List_Ref_CodeReviewParticipantRecord(context ) }, authors = asObject().get("authors")!!.run { parse_List_Ref_CodeReviewParticipantRecord(context ) }, watchers = asObject().get("watchers")!!.run { parse_List_Ref_CodeReviewParticipantRecord(context ) }, arenaId = asObject().get("arenaId")!!.run { asValue().stringValue() }
)
}

fun JsonElement.parse_Ref_CodeReviewParticipants(context : CallContext) : Ref<CodeReviewParticipants> = context.registry.deserializeRef(this, context, JsonElement::parse_CodeReviewParticipants)

fun JsonElement.parse_CodeReviewPendingMessageCounter(context : CallContext) : CodeReviewPendingMessageCounter {
// count is required and read as an int; a missing key throws NullPointerException.
return CodeReviewPendingMessageCounter( id = asObject().get("id")!!.run { asValue().stringValue() }, projectId = asObject().get("projectId")!!.run { asValue().stringValue() }, count = asObject().get("count")!!.run { asValue().intValue() }, archived = asObject().get("archived")!!.run { asValue().boolValue() }, temporaryId = asObject().get("temporaryId")?.run { asValue().stringValue() }, arenaId = asObject().get("arenaId")!!.run { asValue().stringValue() }
)
}

fun JsonElement.parse_Ref_CodeReviewPendingMessageCounter(context : CallContext) : Ref<CodeReviewPendingMessageCounter> = context.registry.deserializeRef(this, context, JsonElement::parse_CodeReviewPendingMessageCounter)

fun JsonElement.parse_MeCodeReviewParticipantRecord(context : CallContext) : MeCodeReviewParticipantRecord {
// Unlike CodeReviewParticipantRecord, role is optional here and goes through the nullable parser,
// so a missing key or an unknown role name both give null. The review, participants and
// pendingCounter refs are required.
return MeCodeReviewParticipantRecord( arenaId = asObject().get("arenaId")!!.run { asValue().stringValue() }, id = asObject().get("id")!!.run { asValue().stringValue() }, role = asObject().get("role")?.run { parse_CodeReviewParticipantRoleNullable(context ) }, theirTurn = asObject().get("theirTurn")?.run { asValue().boolValue() }, reviewerState = asObject().get("reviewerState")?.run { parse_ReviewerStateNullable(context ) }, review = asObject().get("review")!!.run { parse_Ref_CodeReviewRecord(context ) }, participants = asObject().get("participants")!!.run { parse_Ref_CodeReviewParticipants(context ) }, pendingCounter = asObject().get("pendingCounter")!!.run { parse_Ref_CodeReviewPendingMessageCounter(context ) }, archived = asObject().get("archived")!!.run { asValue().boolValue() }, temporaryId = asObject().get("temporaryId")?.run { asValue().stringValue() }
)
}

fun JsonElement.parse_Ref_MeCodeReviewParticipantRecord(context : CallContext) : Ref<MeCodeReviewParticipantRecord> = context.registry.deserializeRef(this, context, JsonElement::parse_MeCodeReviewParticipantRecord)
