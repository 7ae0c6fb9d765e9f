package circlet.code.api.impl

import circlet.code.api.CodeReviewParticipants
import circlet.code.api.CodeReviewPendingMessageCounter
import circlet.code.api.M2ChannelContentCodeDiscussionInReview
import circlet.code.api.M2ChannelContentCodeReviewDiscussion
import circlet.code.api.M2ChannelContentCodeReviewFeed
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext
import runtime.json.JsonElement
import runtime.json.asObject
import runtime.json.asValue
import runtime.json.get
import runtime.json.stringValue

/**
 * The reference is nullable, so a caller must handle a null result; the lambda parses the embedded
 * CodeReviewParticipants object.
 */
public fun JsonElement.parse_RefNullable_CodeReviewParticipants(context: CallContext): Ref<CodeReviewParticipants>? = context.registry.tryDeserializeRef(this, context) { json, ctx -> json.parse_CodeReviewParticipants(ctx) }
public fun JsonElement.parse_RefNullable_CodeReviewPendingMessageCounter(context: CallContext): Ref<CodeReviewPendingMessageCounter>? = context.registry.tryDeserializeRef(this, context) { json, ctx -> json.parse_CodeReviewPendingMessageCounter(ctx) }

/**
 * Unlike the feed serializer, the two references here are passed to put even when null, rather
 * than skipped.
 */
public fun M2ChannelContentCodeDiscussionInReview.jsonify_M2ChannelContentCodeDiscussionInReview(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit {
    __builder.put("codeDiscussion", codeDiscussion?.selector())
    __builder.put("messageId", messageId)
    __builder.putValue("notificationDefaults") { value { notificationDefaults?.let { jsonify_ChannelSpecificDefaults(it, this, __registry) } } }
    __builder.put("parent", parent?.selector())
    __builder.put("canHavePinnedMessages", canHavePinnedMessages)
    __builder.put("canHaveThreads", canHaveThreads)
    __builder.put("showInContactListByDefault", showInContactListByDefault)
}

/**
 * Only these two keys are read back; the flags written by the serializer are not parsed. A missing
 * key fails at the !! with a NullPointerException.
 */
public fun JsonElement.parse_M2ChannelContentCodeReviewDiscussion(context: CallContext): M2ChannelContentCodeReviewDiscussion {
    val ob = asObject()
    return M2ChannelContentCodeReviewDiscussion(
        codeReviewDiscussion = ob.get("codeReviewDiscussion")!!.asValue().stringValue(),
        notificationDefaults = ob.get("notificationDefaults")!!.let { parse_ChannelSpecificDefaults(it, context) }
    )
}

public fun M2ChannelContentCodeReviewDiscussion.jsonify_M2ChannelContentCodeReviewDiscussion(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit {
    __builder.put("codeReviewDiscussion", codeReviewDiscussion)
    __builder.putValue("notificationDefaults") { value { notificationDefaults?.let { jsonify_ChannelSpecificDefaults(it, this, __registry) } } }
    __builder.put("canHavePinnedMessages", canHavePinnedMessages)
    __builder.put("canHaveThreads", canHaveThreads)
    __builder.put("showInContactListByDefault", showInContactListByDefault)
}

/**
 * The id and notificationDefaults are required, and a missing key fails at the !!. The four
 * references are optional, and an absent key leaves the field null.
 */
public fun JsonElement.parse_M2ChannelContentCodeReviewFeed(context: CallContext): M2ChannelContentCodeReviewFeed {
    val ob = asObject()
    return M2ChannelContentCodeReviewFeed(
        codeReviewId = ob.get("codeReviewId")!!.asValue().stringValue(),
        notificationDefaults = ob.get("notificationDefaults")!!.let { parse_ChannelSpecificDefaults(it, context) },
        codeReview = ob.get("codeReview")?.let { it.parse_RefNullable_CodeReviewRecord(context) },
        participants = ob.get("participants")?.let { it.parse_RefNullable_CodeReviewParticipants(context) },
        pendingMessageCounter = ob.get("pendingMessageCounter")?.let { it.parse_RefNullable_CodeReviewPendingMessageCounter(context) },
        project = ob.get("project")?.let { it.parse_RefNullable_PR_Project(context) }
    )
}

/**
 * References are written only when non-null, so an absent reference leaves its key out. The parser
 * then reads the missing key back as null.
 */
public fun M2ChannelContentCodeReviewFeed.jsonify_M2ChannelContentCodeReviewFeed(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit {
    __builder.put("canHaveThreads", canHaveThreads)
    codeReview?.let { __builder.put("codeReview", it.selector()) }
    __builder.put("codeReviewId", codeReviewId)
    __builder.putValue("notificationDefaults") { value { notificationDefaults?.let { jsonify_ChannelSpecificDefaults(it, this, __registry) } } }
    participants?.let { __builder.put("participants", it.selector()) }
    pendingMessageCounter?.let { __builder.put("pendingMessageCounter", it.selector()) }
    project?.let { __builder.put("project", it.selector()) }
    __builder.put("canHavePinnedMessages", canHavePinnedMessages)
    __builder.put("showInContactListByDefault", showInContactListByDefault)
}
