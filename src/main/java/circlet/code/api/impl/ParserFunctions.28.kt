package circlet.code.api.impl

import circlet.code.api.CodeReviewParticipants
import circlet.code.api.CodeReviewPendingMessage
import circlet.code.api.CodeReviewPendingMessageCounter
import circlet.code.api.CodeReviewUnboundDiscussionCounter
import circlet.code.api.CodeReviewUnboundDiscussionRecord
import circlet.code.api.CodeSnippetAnchor
import circlet.platform.api.CallContext
import circlet.platform.api.aDateTime
import circlet.platform.api.millis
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
 * Keys are written in alphabetical order, as in the other jsonify functions here.
 */
public fun CodeReviewParticipants.jsonify_CodeReviewParticipants(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit {
    with(__builder) {
        put("archived", archived)
        put("arenaId", arenaId)
        // Each author is stored as its selector() value, not as a nested object.
        putArray("authors") { authors.forEach { push(it.selector()) } }
        put("id", id)
        // A null participants list leaves the key out entirely, while the authors, reviewers and
        // watchers arrays are always written, as an empty array when the list is empty.
        participants?.let { participants ->
            putArray("participants") {
                participants.forEach { participant ->
                    push { participant.jsonify_CodeReviewParticipant(this, __registry) }
                }
            }
        }
        put("projectId", projectId)
        putArray("reviewers") { reviewers.forEach { push(it.selector()) } }
        putArray("watchers") { watchers.forEach { push(it.selector()) } }
    }
}


/**
 * Keys read with !! are required, and a missing one throws; codeDiscussionId and temporaryId may
 * be absent and then parse to null. The context argument is not used here.
 */
public fun JsonElement.parse_CodeReviewPendingMessage(context: CallContext): CodeReviewPendingMessage {
    return CodeReviewPendingMessage(
        id = asObject()["id"]!!.asValue().stringValue() ,
        reviewId = asObject()["reviewId"]!!.asValue().stringValue() ,
        feedItemId = asObject()["feedItemId"]!!.asValue().stringValue() ,
        feedItemCreated = asObject()["feedItemCreated"]!!.let { aDateTime(it.asValue().longValue()) } ,
        codeDiscussionId = asObject()["codeDiscussionId"]?.asValue()?.stringValue() ,
        archived = asObject()["archived"]!!.asValue().boolValue() ,
        temporaryId = asObject()["temporaryId"]?.asValue()?.stringValue() ,
        arenaId = asObject()["arenaId"]!!.asValue().stringValue() ,
    )
}

public fun CodeReviewPendingMessage.jsonify_CodeReviewPendingMessage(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit {
    with(__builder) {
        put("archived", archived)
        put("arenaId", arenaId)
        codeDiscussionId?.let { put("codeDiscussionId", it) }
        // The timestamp is written as epoch millis, the form parse_CodeReviewPendingMessage reads
        // back through aDateTime; a null feedItemCreated throws here instead of leaving the key
        // out.
        put("feedItemCreated", feedItemCreated?.millis!!)
        put("feedItemId", feedItemId)
        put("id", id)
        put("reviewId", reviewId)
        temporaryId?.let { put("temporaryId", it) }
    }
}


public fun CodeReviewPendingMessageCounter.jsonify_CodeReviewPendingMessageCounter(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit {
    with(__builder) {
        put("archived", archived)
        put("arenaId", arenaId)
        put("count", count)
        put("id", id)
        put("projectId", projectId)
        temporaryId?.let { put("temporaryId", it) }
    }
}


public fun CodeReviewUnboundDiscussionCounter.jsonify_CodeReviewUnboundDiscussionCounter(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit {
    with(__builder) {
        put("archived", archived)
        put("arenaId", arenaId)
        // The counter is written as a nested object; a null counter leaves it empty
        putValue("counter") {
            value { counter?.jsonify_Counter(this, __registry) }
        }
        put("id", id)
        temporaryId?.let { put("temporaryId", it) }
    }
}


public fun CodeReviewUnboundDiscussionRecord.jsonify_CodeReviewUnboundDiscussionRecord(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit {
    with(__builder) {
        put("archived", archived)
        put("arenaId", arenaId)
        put("id", id)
        // item and review are put even when null, unlike resolved and temporaryId, which are left
        // out when null.
        put("item", item?.selector())
        put("pending", pending)
        resolved?.let { put("resolved", it) }
        put("review", review?.selector())
        temporaryId?.let { put("temporaryId", it) }
    }
}


/**
 * projectKey is a nested element handed to parse_ProjectKey; the three line fields are optional
 * and parse to null when absent.
 */
public fun JsonElement.parse_CodeSnippetAnchor(context: CallContext): CodeSnippetAnchor {
    return CodeSnippetAnchor(
        projectKey = asObject()["projectKey"]!!.parse_ProjectKey(context) ,
        repository = asObject()["repository"]!!.asValue().stringValue() ,
        revision = asObject()["revision"]!!.asValue().stringValue() ,
        filename = asObject()["filename"]!!.asValue().stringValue() ,
        lineIndex = asObject()["lineIndex"]?.asValue()?.intValue() ,
        lineStart = asObject()["lineStart"]?.asValue()?.intValue() ,
        lineEnd = asObject()["lineEnd"]?.asValue()?.intValue() ,
    )
}
