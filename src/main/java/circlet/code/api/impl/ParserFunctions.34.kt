package circlet.code.api.impl

import circlet.code.api.MergeRequestBranchPair
import circlet.code.api.MergeRequestRecord
import circlet.code.api.ReviewBranchTrackEvent
import circlet.code.api.ReviewCompletionStateChangedEvent
import circlet.code.api.ReviewerState
import circlet.platform.api.CallContext
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext
import runtime.json.JsonElement
import runtime.json.asObject
import runtime.json.asValue
import runtime.json.boolValue
import runtime.json.get
import runtime.json.stringValue

/**
 * Writes the pair's fields into the current object; the caller opens it, as with addObject in
 * jsonify_MergeRequestRecord.
 */
fun MergeRequestBranchPair.jsonify_MergeRequestBranchPair(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    with(__builder) {
        put("repository", this@jsonify_MergeRequestBranchPair.repository)
        put("sourceBranch", this@jsonify_MergeRequestBranchPair.sourceBranch)
        run {
            val v1x_0 = this@jsonify_MergeRequestBranchPair.sourceBranchInfo
            // A null branch info drops the key rather than writing null. targetBranchInfo below
            // works the same way.
            if (v1x_0 != null) putValue("sourceBranchInfo") {
                value {
                    if (v1x_0 != null) v1x_0.jsonify_MergeRequestBranch(this, __registry)
                }
            }
        }

        put("sourceBranchRef", this@jsonify_MergeRequestBranchPair.sourceBranchRef)
        put("targetBranch", this@jsonify_MergeRequestBranchPair.targetBranch)
        run {
            val v1x_0 = this@jsonify_MergeRequestBranchPair.targetBranchInfo
            if (v1x_0 != null) putValue("targetBranchInfo") {
                value {
                    if (v1x_0 != null) v1x_0.jsonify_MergeRequestBranch(this, __registry)
                }
            }
        }

    }
}

fun MergeRequestRecord.jsonify_MergeRequestRecord(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    with(__builder) {
        put("arenaId", this@jsonify_MergeRequestRecord.arenaId)
        putArray("branchPairs") {
            this@jsonify_MergeRequestRecord.branchPairs.forEach { pair ->
                push { pair.jsonify_MergeRequestBranchPair(this, __registry) }
            }
        }
        // This and the other nullable scalars below are left out when null.
        run {
            val v1x_0 = this@jsonify_MergeRequestRecord.canBeReopened
            if (v1x_0 != null) put("canBeReopened", v1x_0)
        }

        put("createdAt", this@jsonify_MergeRequestRecord.createdAt)
        run {
            val v1x_0 = this@jsonify_MergeRequestRecord.createdBy
            // createdBy is written as its selector(), not as a nested object. feedChannel works
            // the same way.
            if (v1x_0 != null) put("createdBy", v1x_0?.selector())
        }

        run {
            val v1x_0 = this@jsonify_MergeRequestRecord.feedChannel
            if (v1x_0 != null) put("feedChannel", v1x_0?.selector())
        }

        put("id", this@jsonify_MergeRequestRecord.id)
        put("key", this@jsonify_MergeRequestRecord.key)
        put("number", this@jsonify_MergeRequestRecord.number)
        // Unlike the optional scalars, this key is always written. A null participants list gives
        // an empty array, so readers see null and empty the same way.
        putArray("participants") {
            this@jsonify_MergeRequestRecord.participants?.forEach { participant ->
                push { participant.jsonify_CodeReviewParticipant(this, __registry) }
            }
        }
        // Reached even when project is null; the value block then adds nothing.
        putValue("project") {
            value {
                this@jsonify_MergeRequestRecord.project?.let { it.jsonify_ProjectKey(this, __registry) }
            }
        }

        put("projectId", this@jsonify_MergeRequestRecord.projectId)
        putValue("state") {
            this@jsonify_MergeRequestRecord.state?.let { it.jsonify_CodeReviewState(this, __registry) }
        }

        run {
            val v1x_0 = this@jsonify_MergeRequestRecord.temporaryId
            if (v1x_0 != null) put("temporaryId", v1x_0)
        }

        put("title", this@jsonify_MergeRequestRecord.title)
        run {
            val v1x_0 = this@jsonify_MergeRequestRecord.turnBased
            if (v1x_0 != null) put("turnBased", v1x_0)
        }

        put("archived", this@jsonify_MergeRequestRecord.archived)
    }
}

/**
 * All three keys are required; a missing one throws NullPointerException from !!. Keys are looked
 * up by name, so the order in which they were written does not matter.
 */
fun JsonElement.parse_ReviewBranchTrackEvent(context: CallContext): ReviewBranchTrackEvent {
    return ReviewBranchTrackEvent(
        repository = asObject()["repository"]!!.asValue().stringValue(),
        branch = asObject()["branch"]!!.asValue().stringValue(),
        track = asObject()["track"]!!.asValue().boolValue()
    )
}

fun ReviewBranchTrackEvent.jsonify_ReviewBranchTrackEvent(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    with(__builder) {
        put("branch", this@jsonify_ReviewBranchTrackEvent.branch)
        put("repository", this@jsonify_ReviewBranchTrackEvent.repository)
        put("track", this@jsonify_ReviewBranchTrackEvent.track)
    }
}

/**
 * Enum.valueOf needs the exact constant name, including case. Any other string throws
 * IllegalArgumentException.
 */
fun JsonElement.parse_ReviewerState(context: CallContext): ReviewerState =
    ReviewerState.valueOf(asValue().stringValue())

/**
 * The "state" key is required; if it is missing, !! throws NullPointerException. Its value is read
 * as a ReviewerState name.
 */
fun JsonElement.parse_ReviewCompletionStateChangedEvent(context: CallContext): ReviewCompletionStateChangedEvent {
    return ReviewCompletionStateChangedEvent(
        state = asObject()["state"]!!.parse_ReviewerState(context)
    )
}

fun ReviewCompletionStateChangedEvent.jsonify_ReviewCompletionStateChangedEvent(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    with(__builder) {
        // Reached even when state is null; the block then adds nothing.
        putValue("state") {
            this@jsonify_ReviewCompletionStateChangedEvent.state?.let { it.jsonify_ReviewerState(this, __registry) }
        }

    }
}
