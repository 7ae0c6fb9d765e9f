package circlet.code.api.impl

import circlet.code.api.CodeReviewDiscussionAddedFeedEvent
import circlet.code.api.CodeReviewDiscussionCounter
import circlet.code.api.CodeReviewDiscussionRecord
import circlet.code.api.CodeReviewParticipant
import circlet.code.api.CodeReviewParticipantRecord
import circlet.code.api.Counter
import circlet.code.api.ReviewerState
import circlet.platform.api.CallContext
import circlet.platform.api.millis
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext
import runtime.json.JsonElement
import runtime.json.JsonValueBuilderContext
import runtime.json.asObject
import runtime.json.get

/**
 * @see circlet.code.api.CodeReviewDiscussionAddedFeedEvent
 */
fun JsonElement.parse_CodeReviewDiscussionAddedFeedEvent(context: CallContext): CodeReviewDiscussionAddedFeedEvent {
    // The !! throws if the "discussion" key is absent or null, so this parser accepts no event
    // without a discussion.
    return CodeReviewDiscussionAddedFeedEvent(
            discussion = asObject()["discussion"]!!.let { it -> it.parse_Ref_CodeReviewDiscussionRecord(context) }
    )
}
fun CodeReviewDiscussionAddedFeedEvent.jsonify_CodeReviewDiscussionAddedFeedEvent(
        __builder: JsonBuilderContext,
        __registry: ExtendableSerializationRegistry
) {
    // The key is passed even when discussion is null, unlike optional fields such as temporaryId,
    // which are skipped entirely.
    __builder.put("discussion", discussion?.selector())
}
fun Counter.jsonify_Counter(
        __builder: JsonBuilderContext,
        __registry: ExtendableSerializationRegistry
) {
    __builder.put("resolved", resolved)
    __builder.put("total", total)
    __builder.put("unresolved", unresolved)
}
fun CodeReviewDiscussionCounter.jsonify_CodeReviewDiscussionCounter(
        __builder: JsonBuilderContext,
        __registry: ExtendableSerializationRegistry
) {
    __builder.put("archived", archived)
    __builder.put("arenaId", arenaId)
    __builder.putValue(
            "counter"
    ) {
        value {
            counter?.let { it ->
                it.jsonify_Counter(this, __registry)
            }
        }
    }
    __builder.put("id", id)
    __builder.put("projectId", projectId)
    // Left out of the output when null rather than written as null.
    temporaryId?.let { it ->
        __builder.put("temporaryId", it)
    }
}
fun CodeReviewDiscussionRecord.jsonify_CodeReviewDiscussionRecord(
        __builder: JsonBuilderContext,
        __registry: ExtendableSerializationRegistry
) {
    __builder.put("archived", archived)
    __builder.put("arenaId", arenaId)
    channel?.let { it ->
        __builder.put("channel", it.selector())
    }
    __builder.putValue(
            "created"
    ) {
        value {
            created?.let { it ->
                it.jsonify_KDateTime(this, __registry)
            }
        }
    }
    __builder.put("id", id)
    resolved?.let { it ->
        __builder.put("resolved", it)
    }
    __builder.put("review", review?.selector())
    temporaryId?.let { it ->
        __builder.put("temporaryId", it)
    }
}
/**
 * Written as the enum constant's name, so renaming a ReviewerState constant changes the serialized
 * value.
 */
fun ReviewerState.jsonify_ReviewerState(
        __builder: JsonValueBuilderContext,
        __registry: ExtendableSerializationRegistry
) = __builder.value(name)
fun CodeReviewParticipantRecord.jsonify_CodeReviewParticipantRecord(
        __builder: JsonBuilderContext,
        __registry: ExtendableSerializationRegistry
) {
    __builder.put("archived", archived)
    __builder.put("arenaId", arenaId)
    __builder.put("id", id)
    __builder.put("profile", profile?.selector())
    __builder.put("projectId", projectId)
    reviewerState?.let { it ->
        __builder.putValue(
                "reviewerState"
        ) {
            it.jsonify_ReviewerState(this, __registry)
        }
    }
    // The "role" key is always passed to putValue; when role is null the block writes no value.
    // "reviewerState" above is instead omitted when null.
    __builder.putValue(
            "role"
    ) {
        role?.let { it ->
            it.jsonify_CodeReviewParticipantRole(this, __registry)
        }
    }
    temporaryId?.let { it ->
        __builder.put("temporaryId", it)
    }
    theirTurn?.let { it ->
        __builder.put("theirTurn", it)
    }
}
fun CodeReviewParticipant.jsonify_CodeReviewParticipant(
        __builder: JsonBuilderContext,
        __registry: ExtendableSerializationRegistry
) {
    // Serialized as epoch milliseconds via getMillis, unlike "created" in the discussion record,
    // which goes through jsonify_KDateTime.
    addedAt?.let { it ->
        __builder.put("addedAt", it.millis)
    }
    qualityGateSlots?.let { it ->
        __builder.putArray("qualityGateSlots") {
            // Slots are written in list order; an empty list gives an empty array, while a null
            // list omits the key.
            it.forEach { slot -> push(slot) }
        }
    }
    __builder.putValue(
            "role"
    ) {
        role?.let { it ->
            it.jsonify_CodeReviewParticipantRole(this, __registry)
        }
    }
    state?.let { it ->
        __builder.putValue(
                "state"
        ) {
            it.jsonify_ReviewerState(this, __registry)
        }
    }
    theirTurn?.let { it ->
        __builder.put("theirTurn", it)
    }
    __builder.put("user", user?.selector())
}
