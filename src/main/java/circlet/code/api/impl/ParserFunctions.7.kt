package circlet.code.api.impl

import circlet.client.api.CPrincipal
import circlet.client.api.CertainReactionToItemRecord
import circlet.client.api.M2ItemContentDetails
import circlet.client.api.ReactionData
import circlet.client.api.ReactionTypeRecord
import circlet.code.api.MergeRequestBranch
import circlet.code.api.MergeRequestBranchPair
import circlet.code.api.MergeRequestRecord
import circlet.code.api.ReviewerParam
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import circlet.platform.api.aDate
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonElement
import runtime.json.JsonValueBuilderContext
import runtime.json.asADatePresentation
import runtime.json.asArray
import runtime.json.asObject
import runtime.json.asValue
import runtime.json.boolValue
import runtime.json.elements
import runtime.json.get
import runtime.json.intValue
import runtime.json.longValue
import runtime.json.stringValue

// JSON parsing and serialisation functions for merge requests, their branches and reviewers,
// and for reactions and their principals.

fun List<ReviewerParam>.jsonify_List_ReviewerParam(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
  // Elements are written in list order, each as its own array entry.
  __builder.array {
    for (x in this@jsonify_List_ReviewerParam) push { x.jsonify_ReviewerParam(this, __registry) }
  }
}



/**
 * head is the only optional field here. A missing displayName, ref or deleted throws.
 */
fun JsonElement.parse_MergeRequestBranch(context: CallContext): MergeRequestBranch {

  return MergeRequestBranch(
    displayName = asObject().get("displayName")!!.asValue().stringValue(),
    ref = asObject().get("ref")!!.asValue().stringValue(),
    deleted = asObject().get("deleted")!!.asValue().boolValue(),
    head = asObject().get("head")?.asValue()?.stringValue() )
}



fun JsonElement.parse_MergeRequestBranchPair(context: CallContext): MergeRequestBranchPair {

  return MergeRequestBranchPair(
    repository = asObject().get("repository")!!.asValue().stringValue(),
    sourceBranch = asObject().get("sourceBranch")!!.asValue().stringValue(),
    targetBranch = asObject().get("targetBranch")!!.asValue().stringValue(),
    sourceBranchRef = asObject().get("sourceBranchRef")!!.asValue().stringValue(),
    sourceBranchInfo = asObject().get("sourceBranchInfo")?.let { it.parse_MergeRequestBranch(context) } ,
    targetBranchInfo = asObject().get("targetBranchInfo")?.let { it.parse_MergeRequestBranch(context) } )
}



/**
 * An empty array gives an empty list, and one malformed element aborts the whole list.
 */
fun JsonElement.parse_List_MergeRequestBranchPair(context: CallContext): List<MergeRequestBranchPair>  = asArray().elements().map { it.parse_MergeRequestBranchPair(context) }



/**
 * Fields read with !! are required, and a missing key throws NullPointerException. Fields read
 * with ?. become null when the key is absent. createdAt stays a raw long and is not wrapped in
 * aDate.
 */
fun JsonElement.parse_MergeRequestRecord(context: CallContext): MergeRequestRecord {

  return MergeRequestRecord(
    id = asObject().get("id")!!.asValue().stringValue(),
    project = asObject().get("project")!!.let { it.parse_ProjectKey(context) },
    projectId = asObject().get("projectId")!!.asValue().stringValue(),
    number = asObject().get("number")!!.asValue().intValue(),
    title = asObject().get("title")!!.asValue().stringValue(),
    state = asObject().get("state")!!.let { it.parse_CodeReviewState(context) },
    canBeReopened = asObject().get("canBeReopened")?.asValue()?.boolValue() ,
    createdAt = asObject().get("createdAt")!!.asValue().longValue(),
    createdBy = asObject().get("createdBy")?.let { it.parse_RefNullable_TD_MemberProfile(context) } ,
    turnBased = asObject().get("turnBased")?.asValue()?.boolValue() ,
    participants = asObject().get("participants")!!.let { it.parse_List_CodeReviewParticipant(context) },
    feedChannel = asObject().get("feedChannel")?.let { it.parse_RefNullable_M2ChannelRecord(context) } ,
    branchPairs = asObject().get("branchPairs")!!.let { it.parse_List_MergeRequestBranchPair(context) },
    temporaryId = asObject().get("temporaryId")?.asValue()?.stringValue() ,
    arenaId = asObject().get("arenaId")!!.asValue().stringValue() )
}



/**
 * The full record parser is passed to the registry as a callback; the registry decides how this
 * JSON becomes a Ref.
 */
fun JsonElement.parse_Ref_MergeRequestRecord(context: CallContext): Ref<MergeRequestRecord> = context.registry.deserializeRef(this, context) { json: JsonElement, ctx: CallContext -> json.parse_MergeRequestRecord(ctx) }



/**
 * Only the selector of the reference is written, not the record's fields, so the output is a plain
 * value rather than an object.
 */
fun Ref<MergeRequestRecord>.jsonify_Ref_MergeRequestRecord(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
  __builder.value(selector())
}



/**
 * A null result passes through the cast as null, but a non-null result of any other type throws
 * ClassCastException.
 */
fun JsonElement.parse_M2ItemContentDetailsNullable(context: CallContext): M2ItemContentDetails? = context.registry.tryDeserialize(asObject(), context) as M2ItemContentDetails?



fun JsonElement.parse_ReactionData(context: CallContext): ReactionData {

  return ReactionData(
    name = asObject().get("name")!!.asValue().stringValue(),
    symbol = asObject().get("symbol")!!.asValue().stringValue(),
    emoji = asObject().get("emoji")!!.asValue().stringValue() )
}



fun JsonElement.parse_ReactionTypeRecord(context: CallContext): ReactionTypeRecord {

  return ReactionTypeRecord(
    id = asObject().get("id")!!.asValue().stringValue(),
    archived = asObject().get("archived")!!.asValue().boolValue(),
    data = asObject().get("data")!!.let { it.parse_ReactionData(context) },
    provider = asObject().get("provider")!!.let { it.parse_CPrincipal(context) },
    addedAt = asObject().get("addedAt")!!.let { aDate(it.asADatePresentation()) },
    order = asObject().get("order")?.asValue()?.intValue() ,
    temporaryId = asObject().get("temporaryId")?.asValue()?.stringValue() ,
    arenaId = asObject().get("arenaId")!!.asValue().stringValue() )
}



/**
 * The full record parser is passed to the registry as a callback; the registry decides how this
 * JSON becomes a Ref.
 */
fun JsonElement.parse_Ref_ReactionTypeRecord(context: CallContext): Ref<ReactionTypeRecord> = context.registry.deserializeRef(this, context) { json: JsonElement, ctx: CallContext -> json.parse_ReactionTypeRecord(ctx) }



fun JsonElement.parse_List_CPrincipal(context: CallContext): List<CPrincipal>  = asArray().elements().map { it.parse_CPrincipal(context) }



/**
 * count and principals are read independently, so nothing checks that count equals the number of
 * principals. order is a Long here but an Int in ReactionTypeRecord.
 */
fun JsonElement.parse_CertainReactionToItemRecord(context: CallContext): CertainReactionToItemRecord {

  return CertainReactionToItemRecord(
    id = asObject().get("id")!!.asValue().stringValue(),
    arenaId = asObject().get("arenaId")!!.asValue().stringValue(),
    itemId = asObject().get("itemId")!!.asValue().stringValue(),
    reaction = asObject().get("reaction")!!.let { it.parse_Ref_ReactionTypeRecord(context) },
    count = asObject().get("count")!!.asValue().intValue(),
    meReacted = asObject().get("meReacted")!!.asValue().boolValue(),
    principals = asObject().get("principals")!!.let { it.parse_List_CPrincipal(context) },
    order = asObject().get("order")?.asValue()?.longValue() ,
    temporaryId = asObject().get("temporaryId")?.asValue()?.stringValue() )
}
