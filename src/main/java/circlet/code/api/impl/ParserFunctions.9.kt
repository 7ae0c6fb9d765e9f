package circlet.code.api.impl

import circlet.code.api.ApprovalRule
import circlet.code.api.CodeReviewRecord
import circlet.code.api.CodeReviewState
import circlet.code.api.CodeReviewUnboundDiscussionRecord
import circlet.code.api.ReviewAuthorParam
import circlet.code.api.ReviewListQuickFilter
import circlet.code.api.ReviewerParam
import circlet.platform.api.CallContext
import circlet.platform.api.KOption
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ExtendableSerializationRegistry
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

/**
 * The registry resolves the reference, and the lambda is how it parses a full record when it needs
 * one.
 */
fun JsonElement.parse_Ref_CodeReviewUnboundDiscussionRecord(context: CallContext): Ref<CodeReviewUnboundDiscussionRecord> = context.registry.deserializeRef(
    this, context
) { element, callContext -> parse_CodeReviewUnboundDiscussionRecord(element, callContext) }

/**
 * Only the selector string is written, not the record body.
 */
fun Ref<CodeReviewUnboundDiscussionRecord>.jsonify_Ref_CodeReviewUnboundDiscussionRecord(builder: JsonValueBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.value(selector())
}

/**
 * "hasValue" is required, and a missing key throws a NullPointerException. "value" is optional, so
 * a set option whose value is null arrives as hasValue=true with a null value.
 */
fun JsonElement.parse_KOption_String(context: CallContext): KOption<String> = KOption(hasValue = asObject().get("hasValue")!!.asValue().boolValue(),
    value = asObject().get("value")?.asValue()?.stringValue()
)

fun KOption<String>.jsonify_KOption_String(builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.put("hasValue", hasValue)
    // A null value is omitted rather than written, so "hasValue" alone tells "not set" apart from
    // "set to null".
    value?.run {
        builder.put("value", this)
    }
}

fun JsonElement.parse_KOption_List_ReviewerParam(context: CallContext): KOption<List<ReviewerParam>> = KOption(hasValue = asObject().get("hasValue")!!.asValue().boolValue(),
    value = asObject().get("value")?.parse_ListNullable_ReviewerParam(context)
)

fun KOption<List<ReviewerParam>>.jsonify_KOption_List_ReviewerParam(builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.put("hasValue", hasValue)
    value?.run {
        builder.putArray("value") { this@run.forEach { item -> push { item.jsonify_ReviewerParam(this, registry) } } }
    }
}

/**
 * Despite the name, this never returns null. Each array element must be an object that
 * parse_ReviewerParam accepts.
 */
fun JsonElement.parse_ListNullable_ReviewerParam(context: CallContext): List<ReviewerParam>? = asArray().elements().map { it.parse_ReviewerParam(context) }

fun JsonElement.parse_KOption_List_ReviewAuthorParam(context: CallContext): KOption<List<ReviewAuthorParam>> = KOption(hasValue = asObject().get("hasValue")!!.asValue().boolValue(),
    value = asObject().get("value")?.parse_ListNullable_ReviewAuthorParam(context)
)

fun JsonElement.parse_ListNullable_ReviewAuthorParam(context: CallContext): List<ReviewAuthorParam>? = asArray().elements().map { it.parse_ReviewAuthorParam(context) }

fun JsonElement.parse_ReviewAuthorParam(context: CallContext): ReviewAuthorParam = ReviewAuthorParam(profileId = asObject().get("profileId")!!.asValue().stringValue())

fun ReviewAuthorParam.jsonify_ReviewAuthorParam(builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.put("profileId", profileId)
}

fun KOption<List<ReviewAuthorParam>>.jsonify_KOption_List_ReviewAuthorParam(builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.put("hasValue", hasValue)
    value?.run {
        builder.putArray("value") { this@run.forEach { item -> push { item.jsonify_ReviewAuthorParam(this, registry) } } }
    }
}

/**
 * Written by constant name, so renaming an enum constant changes the wire format.
 */
fun CodeReviewState.jsonify_CodeReviewState(builder: JsonValueBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.value(name)
}

fun Ref<CodeReviewRecord>.jsonify_Ref_CodeReviewRecord(builder: JsonValueBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.value(selector())
}

/**
 * valueOf throws IllegalArgumentException on any string that is not an exact constant name. It
 * must stay in step with the name-based writer below.
 */
fun JsonElement.parse_ReviewListQuickFilter(context: CallContext): ReviewListQuickFilter = ReviewListQuickFilter.valueOf(asValue().stringValue())

fun ReviewListQuickFilter.jsonify_ReviewListQuickFilter(builder: JsonValueBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.value(name)
}

/**
 * Both "first" and "second" are required, and a missing key throws. For example,
 * {"first":"X","second":3} parses to Pair(X, 3).
 */
fun JsonElement.parse_Pair_ReviewListQuickFilter_Int(context: CallContext): Pair<ReviewListQuickFilter, Int> = Pair(first = asObject().get("first")!!.parse_ReviewListQuickFilter(context),
    second = asObject().get("second")!!.asValue().intValue()
)

fun Pair<ReviewListQuickFilter, Int>.jsonify_Pair_ReviewListQuickFilter_Int(builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.putValue("first") { first?.`jsonify_ReviewListQuickFilter`(this, registry) }
    builder.put("second", second)
}

fun JsonElement.parse_List_Pair_ReviewListQuickFilter_Int(context: CallContext): List<Pair<ReviewListQuickFilter, Int>> = asArray().elements().map { it.parse_Pair_ReviewListQuickFilter_Int(context) }

fun List<Pair<ReviewListQuickFilter, Int>>.jsonify_List_Pair_ReviewListQuickFilter_Int(builder: JsonValueBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.array { this@jsonify_List_Pair_ReviewListQuickFilter_Int.forEach { item -> push { item.jsonify_Pair_ReviewListQuickFilter_Int(this, registry) } } }
}

fun JsonElement.parse_ApprovalRule(context: CallContext): ApprovalRule = ApprovalRule(approvedBy = asObject().get("approvedBy")!!.parse_List_String(context
))
