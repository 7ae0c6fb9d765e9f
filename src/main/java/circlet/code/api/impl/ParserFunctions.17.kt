package circlet.code.api.impl

import circlet.client.api.GitCommitChange
import circlet.client.api.TD_MemberProfile
import circlet.code.api.ChangeInReview
import circlet.code.api.PossibleReviewer
import circlet.code.api.QualityGateExternalStatus
import circlet.code.api.ReviewChangeIdentifier
import circlet.code.api.ReviewChangeReadingState
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.batch.Batch
import runtime.json.JsonBuilderContext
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

// JSON parsing and serialisation helpers for review-related types.
// Declared elsewhere in this file and used here:
// fun JsonElement.parse_Ref_TD_MemberProfile(context: CallContext): Ref<TD_MemberProfile>
// fun JsonElement.parse_List_ApprovalRule(context: CallContext): List<ApprovalRule>
// fun JsonElement.parse_GitCommitChange(context: CallContext): GitCommitChange
// fun JsonElement.parse_List_Ref_TD_MemberProfile(context: CallContext): List<Ref<TD_MemberProfile>>

fun List<QualityGateExternalStatus>.jsonify_List_QualityGateExternalStatus(__builder: runtime.json.JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    // Inside the builder lambdas `this` is the builder, so the list is reached through the
    // labelled receiver.
    __builder.array {
        this@jsonify_List_QualityGateExternalStatus.forEach {
            pushValue { value { it.jsonify_QualityGateExternalStatus(this, __registry) } }
        }
    }
}

/**
 * Parses a page of member refs. "next" and "data" are required, and a missing key throws
 * NullPointerException through `!!`. A missing "totalCount" becomes null.
 */
fun JsonElement.parse_Batch_Ref_TD_MemberProfile(context: CallContext): Batch<Ref<TD_MemberProfile>> {
    val items = asObject()
    return Batch<Ref<TD_MemberProfile>>(
        items["next"]!!.asValue().stringValue(),
        items["totalCount"]?.asValue()?.intValue(),
        items["data"]!!.parse_List_Ref_TD_MemberProfile(context)
    )
}

fun Batch<Ref<TD_MemberProfile>>.jsonify_Batch_Ref_TD_MemberProfile(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putArray("data") {
        for (item in this@jsonify_Batch_Ref_TD_MemberProfile.data) {
            // Each ref is written as its selector, not as a nested object.
            push(item.selector())
        }
    }
    __builder.put("next", next)
    // Null "totalCount" is left out rather than written as null, and the parsers read an absent
    // key back as null.
    totalCount?.let {
        __builder.put("totalCount", it)
    }
}

fun JsonElement.parse_PossibleReviewer(context: CallContext): PossibleReviewer {
    val items = asObject()
    return PossibleReviewer(
        items["profile"]!!.parse_Ref_TD_MemberProfile(context),
        items["matchingQualityGateRules"]!!.parse_List_ApprovalRule(context)
    )
}

fun JsonElement.parse_List_PossibleReviewer(context: CallContext): List<PossibleReviewer> {
    // Keeps array order, and an empty array yields an empty list.
    return asArray().elements().map {
        it.parse_PossibleReviewer(context)
    }.toList()
}

fun JsonElement.parse_Batch_PossibleReviewer(context: CallContext): Batch<PossibleReviewer> {
    val items = asObject()
    return Batch<PossibleReviewer>(
        items["next"]!!.asValue().stringValue(),
        items["totalCount"]?.asValue()?.intValue(),
        items["data"]!!.parse_List_PossibleReviewer(context)
    )
}

/**
 * Keys are written in alphabetical order, as in the other jsonify functions here.
 */
fun PossibleReviewer.jsonify_PossibleReviewer(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putArray("matchingQualityGateRules") {
        this@jsonify_PossibleReviewer.matchingQualityGateRules.forEach {
            pushValue { value { it.jsonify_ApprovalRule(this, __registry) } }
        }
    }
    __builder.put("profile", profile?.selector())
}

fun Batch<PossibleReviewer>.jsonify_Batch_PossibleReviewer(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putArray("data") {
        this@jsonify_Batch_PossibleReviewer.data.forEach {
            pushValue { value { it.jsonify_PossibleReviewer(this, __registry) } }
        }
    }
    __builder.put("next", next)
    totalCount?.let {
        __builder.put("totalCount", it)
    }
}

/**
 * "repositoryName", "filePath" and "deleted" must be present. "blobId" is optional and parses to
 * null when absent.
 */
fun JsonElement.parse_ReviewChangeIdentifier(context: CallContext): ReviewChangeIdentifier {
    val items = asObject()
    return ReviewChangeIdentifier(
        items["repositoryName"]!!.asValue().stringValue(),
        items["filePath"]!!.asValue().stringValue(),
        items["blobId"]?.asValue()?.stringValue(),
        items["deleted"]!!.asValue().boolValue()
    )
}

fun JsonElement.parse_ReviewChangeReadingState(context: CallContext): ReviewChangeReadingState {
    val items = asObject()
    return ReviewChangeReadingState(
        items["id"]!!.parse_ReviewChangeIdentifier(context),
        items["read"]!!.asValue().boolValue(),
        items["markedManually"]!!.asValue().boolValue()
    )
}

fun JsonElement.parse_List_ReviewChangeReadingState(context: CallContext): List<ReviewChangeReadingState> {
    return asArray().elements().map {
        it.parse_ReviewChangeReadingState(context)
    }.toList()
}

fun ReviewChangeIdentifier.jsonify_ReviewChangeIdentifier(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    // Omitted when null, which matches the optional read in parse_ReviewChangeIdentifier.
    blobId?.let {
        __builder.put("blobId", it)
    }
    __builder.put("deleted", deleted)
    __builder.put("filePath", filePath)
    __builder.put("repositoryName", repositoryName)
}

fun ReviewChangeReadingState.jsonify_ReviewChangeReadingState(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    // The identifier is written as a nested object under "id", the key
    // parse_ReviewChangeReadingState reads it from.
    __builder.putValue("id") {
        value {
            this@jsonify_ReviewChangeReadingState.id?.let {
                it.jsonify_ReviewChangeIdentifier(this, __registry)
            }
        }
    }
    __builder.put("markedManually", markedManually)
    __builder.put("read", read)
}

fun List<ReviewChangeReadingState>.jsonify_List_ReviewChangeReadingState(__builder: runtime.json.JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        this@jsonify_List_ReviewChangeReadingState.forEach {
            pushValue { value { it.jsonify_ReviewChangeReadingState(this, __registry) } }
        }
    }
}

/**
 * All three keys are required. "change" is handed whole to parse_GitCommitChange with the same
 * context.
 */
fun JsonElement.parse_ChangeInReview(context: CallContext): ChangeInReview {
    val items = asObject()
    return ChangeInReview(
        items["repository"]!!.asValue().stringValue(),
        items["change"]!!.parse_GitCommitChange(context),
        items["read"]!!.asValue().boolValue()
    )
}
