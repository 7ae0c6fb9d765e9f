package circlet.code.api.impl

import circlet.client.api.ChannelSpecificDefaults
import circlet.client.api.M2EmailNotificationType
import circlet.client.api.NotificationFilter
import circlet.code.api.CodeDiscussionRecord
import circlet.code.api.GoToEverythingSourceFileDetails
import circlet.code.api.M2ChannelContentCodeDiscussion
import circlet.code.api.M2ChannelContentCodeDiscussionInReview
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext
import runtime.json.JsonElement
import runtime.json.JsonValueBuilderContext
import runtime.json.asObject
import runtime.json.asValue
import runtime.json.boolValue
import runtime.json.get
import runtime.json.stringValue

// This file is an excerpt: part of one larger class of parser and serializer functions.
// It covers the JSON jsonify and parse functions for GoToEverything source file details,
// notification settings, channel-specific defaults, and code discussion channel content.

fun jsonify_GoToEverythingSourceFileDetails(details: GoToEverythingSourceFileDetails, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.putValue("file") { value { details.file?.let { it.jsonify_GitFile(this, registry) } } }
    builder.put("inExplicitContext", details.inExplicitContext)
    builder.putValue("projectKey") { value { details.projectKey?.let { it.jsonify_ProjectKey(this, registry) } } }
    builder.put("repository", details.repository)
}

fun parse_NotificationFilter(json: JsonElement, context: CallContext): NotificationFilter {
    // valueOf throws IllegalArgumentException on any string that is not an exact constant name.
    // The stored string comes from jsonify_NotificationFilter's value.name, so renaming a constant
    // breaks reading older JSON.
    return NotificationFilter.valueOf(json.asValue().stringValue())
}


fun parse_M2EmailNotificationType(json: JsonElement, context: CallContext): M2EmailNotificationType {
    return M2EmailNotificationType.valueOf(json.asValue().stringValue())
}


/**
 * filter, push and email are required, and the !! on a missing key throws NullPointerException.
 * threadsSubscribed may be absent and then becomes null.
 */
fun parse_ChannelSpecificDefaults(json: JsonElement, context: CallContext): ChannelSpecificDefaults {
    return ChannelSpecificDefaults(
        filter = parse_NotificationFilter(json.asObject()["filter"]!!, context),
        push = (json.asObject()["push"]!!).asValue().boolValue(),
        email = parse_M2EmailNotificationType(json.asObject()["email"]!!, context),
        threadsSubscribed = json.asObject()["threadsSubscribed"]?.asValue()?.boolValue()
    )
}


fun parse_RefNullable_CodeDiscussionRecord(json: JsonElement, context: CallContext): Ref<CodeDiscussionRecord>? {
    return context.registry.tryDeserializeRef(json, context) { element, ctx -> element.parse_CodeDiscussionRecord(ctx) }
}


fun parse_M2ChannelContentCodeDiscussion(json: JsonElement, context: CallContext): M2ChannelContentCodeDiscussion {
    return M2ChannelContentCodeDiscussion(
        codeDiscussionId = (json.asObject()["codeDiscussionId"]!!).asValue().stringValue(),
        notificationDefaults = parse_ChannelSpecificDefaults(json.asObject()["notificationDefaults"]!!, context),
        codeDiscussion = json.asObject()["codeDiscussion"]?.let { parse_RefNullable_CodeDiscussionRecord(it, context) }
    )
}


/**
 * Writes the constant name that parse_M2EmailNotificationType reads back with valueOf, so the two
 * must stay in step.
 */
fun jsonify_M2EmailNotificationType(value: M2EmailNotificationType, builder: JsonValueBuilderContext, registry: ExtendableSerializationRegistry) {
    return builder.value(value.name)
}


fun jsonify_NotificationFilter(value: NotificationFilter, builder: JsonValueBuilderContext, registry: ExtendableSerializationRegistry) {
    return builder.value(value.name)
}


fun jsonify_ChannelSpecificDefaults(defaults: ChannelSpecificDefaults, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.putValue("email") { defaults.email?.let { jsonify_M2EmailNotificationType(it, this, registry) } }
    builder.putValue("filter") { defaults.filter?.let { jsonify_NotificationFilter(it, this, registry) } }
    builder.put("push", defaults.push)
    // The key is omitted rather than written as null, which the optional read in
    // parse_ChannelSpecificDefaults expects.
    defaults.threadsSubscribed?.let { builder.put("threadsSubscribed", it) }
}


fun jsonify_M2ChannelContentCodeDiscussion(discussion: M2ChannelContentCodeDiscussion, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    // The discussion is written only as its selector and only when non-null. The parser treats the
    // key as optional to match.
    discussion.codeDiscussion?.let { builder.put("codeDiscussion", it.selector()) }
    builder.put("codeDiscussionId", discussion.codeDiscussionId)
    builder.putValue("notificationDefaults") { value { discussion.notificationDefaults?.let { jsonify_ChannelSpecificDefaults(it, this, registry) } } }
    // These three flags are output only. parse_M2ChannelContentCodeDiscussion passes just three
    // fields to the constructor and never reads them.
    builder.put("canHavePinnedMessages", discussion.canHavePinnedMessages)
    builder.put("canHaveThreads", discussion.canHaveThreads)
    builder.put("showInContactListByDefault", discussion.showInContactListByDefault)
}


/**
 * All four keys are required here. Unlike the plain code discussion, codeDiscussion must be
 * present.
 */
fun parse_M2ChannelContentCodeDiscussionInReview(json: JsonElement, context: CallContext): M2ChannelContentCodeDiscussionInReview {
    return M2ChannelContentCodeDiscussionInReview(
        notificationDefaults = parse_ChannelSpecificDefaults(json.asObject()["notificationDefaults"]!!, context),
        codeDiscussion = (json.asObject()["codeDiscussion"]!!).parse_Ref_CodeDiscussionRecord(context),
        parent = (json.asObject()["parent"]!!).parse_Ref_M2ChannelRecord(context),
        messageId = (json.asObject()["messageId"]!!).asValue().stringValue()
    )
}
