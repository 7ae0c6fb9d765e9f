package circlet.code.api.impl

import circlet.code.api.MeCodeReviewParticipantRecord
import circlet.code.api.MergeRequestBranch
import circlet.code.api.MergeRequestBranchDeletedEvent
import circlet.code.api.MergeRequestBranchRestoredEvent
import circlet.code.api.MergeRequestBranchType
import circlet.code.api.MergeRequestMergedEvent
import circlet.platform.api.CallContext
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext
import runtime.json.JsonElement
import runtime.json.JsonValueBuilderContext
import runtime.json.asObject
import runtime.json.asValue
import runtime.json.get
import runtime.json.stringValue

fun MeCodeReviewParticipantRecord.`jsonify_MeCodeReviewParticipantRecord`(
                                                                   __builder: JsonBuilderContext,
                                                                   __registry: ExtendableSerializationRegistry
                                                                   ) {
    __builder.put("archived", archived)
    __builder.put("arenaId", arenaId)
    __builder.put("id", id)
    __builder.put("participants", participants?.selector())
    __builder.put("pendingCounter", pendingCounter?.selector())
    __builder.put("review", review?.selector())
    // From here on, each key is written only when its value is non-null, so readers see the key
    // absent rather than present with a null.
    reviewerState?.let { state ->
        __builder.putValue("reviewerState") { state.jsonify_ReviewerState(this, __registry) }
    }
    role?.let { participantRole ->
        __builder.putValue("role") { participantRole.jsonify_CodeReviewParticipantRole(this, __registry) }
    }
    temporaryId?.let { __builder.put("temporaryId", it) }
    theirTurn?.let { __builder.put("theirTurn", it) }
}

/**
 * valueOf matches constant names exactly and case-sensitively, so an unknown or differently cased
 * string throws IllegalArgumentException rather than yielding null.
 */
fun JsonElement.parse_MergeRequestBranchType(context: CallContext): MergeRequestBranchType = MergeRequestBranchType.valueOf(
    asValue().stringValue()
    )

fun MergeRequestBranchDeletedEvent.`jsonify_MergeRequestBranchDeletedEvent`(
                                                                    __builder: JsonBuilderContext,
                                                                    __registry: ExtendableSerializationRegistry
                                                                    ) {
    __builder.put("branch", branch)
    // The builder is called even when branchType is null; the parser below requires this key and
    // fails with a NullPointerException if it is missing.
    __builder.putValue("branchType") { branchType?.jsonify_MergeRequestBranchType(this, __registry) }
    __builder.put("repository", repository)
}

/**
 * All three keys are required; any missing one throws a NullPointerException from the not-null
 * assertion. Keys are looked up by name, so their order in the JSON does not matter.
 */
fun JsonElement.parse_MergeRequestBranchDeletedEvent(context: CallContext): MergeRequestBranchDeletedEvent = MergeRequestBranchDeletedEvent(
    repository = asObject().get("repository")!!.asValue().stringValue(),
    branch = asObject().get("branch")!!.asValue().stringValue(),
    branchType = asObject().get("branchType")!!.parse_MergeRequestBranchType(context)
    )

/**
 * Writes the constant name, the exact string the parser at the top reads back, so renaming a
 * constant breaks reading JSON written earlier.
 */
fun MergeRequestBranchType.`jsonify_MergeRequestBranchType`(
                                                            __builder: JsonValueBuilderContext,
                                                            __registry: ExtendableSerializationRegistry
                                                            ) = __builder.value(name)

fun MergeRequestBranchRestoredEvent.`jsonify_MergeRequestBranchRestoredEvent`(
                                                                     __builder: JsonBuilderContext,
                                                                     __registry: ExtendableSerializationRegistry
                                                                     ) {
    __builder.put("branch", branch)
    __builder.putValue("branchType") { branchType?.jsonify_MergeRequestBranchType(this, __registry) }
    __builder.put("repository", repository)
}

fun JsonElement.parse_MergeRequestBranchRestoredEvent(context: CallContext): MergeRequestBranchRestoredEvent = MergeRequestBranchRestoredEvent(
    repository = asObject().get("repository")!!.asValue().stringValue(),
    branch = asObject().get("branch")!!.asValue().stringValue(),
    branchType = asObject().get("branchType")!!.parse_MergeRequestBranchType(context)
    )

fun MergeRequestMergedEvent.`jsonify_MergeRequestMergedEvent`(
                                                             __builder: JsonBuilderContext,
                                                             __registry: ExtendableSerializationRegistry
                                                             ) {
    __builder.put("repository", repository)
    __builder.put("sourceBranch", sourceBranch)
    __builder.put("targetBranch", targetBranch)
}

/**
 * repository, sourceBranch and targetBranch are all required and read as plain strings.
 */
fun JsonElement.parse_MergeRequestMergedEvent(context: CallContext): MergeRequestMergedEvent = MergeRequestMergedEvent(
    repository = asObject().get("repository")!!.asValue().stringValue(),
    sourceBranch = asObject().get("sourceBranch")!!.asValue().stringValue(),
    targetBranch = asObject().get("targetBranch")!!.asValue().stringValue()
    )

fun MergeRequestBranch.`jsonify_MergeRequestBranch`(
                                                        __builder: JsonBuilderContext,
                                                        __registry: ExtendableSerializationRegistry
                                                        ) {
    __builder.put("deleted", deleted)
    __builder.put("displayName", displayName)
    // head is left out entirely when null; the other three keys are always passed to the builder.
    head?.let { __builder.put("head", it) }
    __builder.put("ref", ref)
}
