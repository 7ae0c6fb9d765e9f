package circlet.code.api.impl

import circlet.client.api.GitMergedFile
import circlet.client.api.ProfileIdentifier
import circlet.code.api.CodeDiscussionRecord
import circlet.code.api.QualityGateApproval
import circlet.code.api.QualityGatePermission
import circlet.code.api.ReviewParticipantMatchingApprovalRules
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.batch.BatchInfo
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

// JSON parsers and serializers for git merge results, review approval rules, batch info and quality gates.

fun GitMergedFile.jsonify_GitMergedFile(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    with(__builder) {
        // Null optional fields are left out entirely rather than written as JSON null.
        baseId?.let { baseId ->
            put("baseId", baseId)
        }
        put("conflicting", conflicting)
        diffSize?.let { diffSize ->
            putValue("diffSize", {
                value({
                    diffSize.jsonify_GitDiffSize(this, __registry)
                })
            })
        }
        // Unlike the other optional fields, entryType has no null check here, so the "entryType"
        // key is written even when entryType is null.
        putValue("entryType", {
            entryType?.jsonify_GitEntryType(this, __registry)
        })
        put("name", name)
        oldName?.let { oldName ->
            put("oldName", oldName)
        }
        sourceId?.let { sourceId ->
            put("sourceId", sourceId)
        }
        targetId?.let { targetId ->
            put("targetId", targetId)
        }
    }
}

/**
 * Element order is kept, and an empty array gives an empty list.
 */
fun JsonElement.parse_List_Ref_CodeDiscussionRecord(context: CallContext) : List<Ref<CodeDiscussionRecord>> =
    asArray().elements().map { it.parse_Ref_CodeDiscussionRecord(context) }

fun List<Ref<CodeDiscussionRecord>>.jsonify_List_Ref_CodeDiscussionRecord(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        // Each reference is written as its selector only, not as the full record.
        forEach { element ->
            push(element.selector())
        }
    }
}

fun JsonElement.parse_List_ProfileIdentifier(context: CallContext) : List<ProfileIdentifier> =
    asArray().elements().map { it.parse_ProfileIdentifier(context) }

fun List<ProfileIdentifier>.jsonify_List_ProfileIdentifier(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        forEach { element ->
            push { element.jsonify_ProfileIdentifier(this, __registry) }
        }
    }
}

fun JsonElement.parse_ReviewParticipantMatchingApprovalRules(context: CallContext): ReviewParticipantMatchingApprovalRules {
    // Both keys are required. If either is missing, !! throws NullPointerException rather than
    // producing a partial object.
    return ReviewParticipantMatchingApprovalRules(user = asObject()["user"]!!.parse_Ref_TD_MemberProfile(context), matchingRules = asObject()["matchingRules"]!!.parse_List_ApprovalRule(context))
}

fun JsonElement.parse_List_ReviewParticipantMatchingApprovalRules(context: CallContext) : List<ReviewParticipantMatchingApprovalRules> =
    asArray().elements().map { it.parse_ReviewParticipantMatchingApprovalRules(context) }

fun ReviewParticipantMatchingApprovalRules.jsonify_ReviewParticipantMatchingApprovalRules(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    with(__builder) {
        putArray("matchingRules", {
            matchingRules.forEach { element ->
                push { element.jsonify_ApprovalRule(this, __registry) }
            }
        })
        put("user", user?.selector())
    }
}

fun List<ReviewParticipantMatchingApprovalRules>.jsonify_List_ReviewParticipantMatchingApprovalRules(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        forEach { element ->
            push { element.jsonify_ReviewParticipantMatchingApprovalRules(this, __registry) }
        }
    }
}

fun JsonElement.parse_BatchInfo(context: CallContext): BatchInfo {
    // offset may be absent and becomes null, but batchSize is required, so a missing key throws
    // NullPointerException.
    return BatchInfo(offset = asObject()["offset"]?.asValue()?.stringValue(), batchSize = asObject()["batchSize"]!!.asValue().intValue())
}

fun BatchInfo.jsonify_BatchInfo(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    with(__builder) {
        put("batchSize", batchSize)
        // offset is only written when present, which matches the parser reading it as optional.
        offset?.let { offset ->
            put("offset", offset)
        }
    }
}

fun JsonElement.parse_QualityGatePermission(context: CallContext) : QualityGatePermission =
    QualityGatePermission.valueOf(asValue().stringValue())

fun JsonElement.parse_QualityGateApproval(context: CallContext): QualityGateApproval {
    // minApprovals and approvedBy are required. passed is optional and parses to null when absent.
    return QualityGateApproval(minApprovals = asObject()["minApprovals"]!!.asValue().intValue(), approvedBy = asObject()["approvedBy"]!!.parse_List_String(context), passed = asObject()["passed"]?.asValue()?.boolValue())
}

fun JsonElement.parse_List_QualityGateApproval(context: CallContext) : List<QualityGateApproval> =
    asArray().elements().map { it.parse_QualityGateApproval(context) }
