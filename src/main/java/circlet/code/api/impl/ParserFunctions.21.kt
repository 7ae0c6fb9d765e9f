package circlet.code.api.impl

import circlet.client.api.GitCommitterProfile
import circlet.client.api.PR_Project
import circlet.code.api.CodeReviewStateFilter
import circlet.code.api.CodeReviewWithCount
import circlet.code.api.MeCodeReviewParticipantRecord
import circlet.code.api.ReviewSorting
import circlet.code.api.ReviewType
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
import runtime.json.elements
import runtime.json.get
import runtime.json.intValue
import runtime.json.stringValue

internal fun JsonElement.parse_List_Ref_MeCodeReviewParticipantRecord(context: CallContext): List<Ref<MeCodeReviewParticipantRecord>> {
    // An empty JSON array gives an empty list.
    return asArray().elements().map { it.parse_Ref_MeCodeReviewParticipantRecord(context) }
}

/**
 * "next" and "data" are required, and a missing key throws NullPointerException at !!.
 * "totalCount" may be absent, and the field is then null.
 */
internal fun JsonElement.parse_Batch_Ref_MeCodeReviewParticipantRecord(context: CallContext): Batch<Ref<MeCodeReviewParticipantRecord>> {
    val obj = asObject()
    return Batch(
            next = obj["next"]!!.asValue().stringValue(),
            totalCount = obj["totalCount"]?.asValue()?.intValue(),
            data = obj["data"]!!.parse_List_Ref_MeCodeReviewParticipantRecord(context)
    )
}

internal fun Batch<Ref<MeCodeReviewParticipantRecord>>.jsonify_Batch_Ref_MeCodeReviewParticipantRecord(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    with(__builder) {
        putArray("data") {
            for (el in data) {
                // Each reference is written as its selector only, not as the full referenced
                // record.
                push(el.selector())
            }
        }
        put("next", next)
        // totalCount is written only when it is non-null. Parsing an object without it gives null
        // again, so the field round-trips.
        totalCount?.let { put("totalCount", it) }
    }
}

internal fun JsonElement.parse_CodeReviewStateFilter(context: CallContext): CodeReviewStateFilter {
    // valueOf accepts only the exact constant name, so an unknown or differently cased string
    // throws IllegalArgumentException. The matching jsonify writes name, so values written here
    // parse back.
    return CodeReviewStateFilter.valueOf(asValue().stringValue())
}

internal fun CodeReviewStateFilter.jsonify_CodeReviewStateFilter(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(name)
}

internal fun JsonElement.parse_ReviewSorting(context: CallContext): ReviewSorting {
    return ReviewSorting.valueOf(asValue().stringValue())
}

internal fun ReviewSorting.jsonify_ReviewSorting(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(name)
}

internal fun JsonElement.parse_ReviewType(context: CallContext): ReviewType {
    return ReviewType.valueOf(asValue().stringValue())
}

internal fun ReviewType.jsonify_ReviewType(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(name)
}

internal fun JsonElement.parse_GitCommitterProfile(context: CallContext): GitCommitterProfile {
    val obj = asObject()
    return GitCommitterProfile(
            author = obj["author"]!!.asValue().stringValue(),
            email = obj["email"]!!.asValue().stringValue(),
            profile = obj["profile"]?.parse_RefNullable_TD_MemberProfile(context)
    )
}

internal fun JsonElement.parse_List_GitCommitterProfile(context: CallContext): List<GitCommitterProfile> {
    return asArray().elements().map { it.parse_GitCommitterProfile(context) }
}

internal fun JsonElement.parse_CodeReviewWithCount(context: CallContext): CodeReviewWithCount {
    val obj = asObject()
    return CodeReviewWithCount(
            review = obj["review"]!!.parse_Ref_CodeReviewRecord(context),
            messagesCount = obj["messagesCount"]!!.asValue().intValue(),
            authors = obj["authors"]!!.parse_List_GitCommitterProfile(context),
            participants = obj["participants"]!!.parse_Ref_CodeReviewParticipants(context)
    )
}

internal fun JsonElement.parse_List_CodeReviewWithCount(context: CallContext): List<CodeReviewWithCount> {
    return asArray().elements().map { it.parse_CodeReviewWithCount(context) }
}

internal fun JsonElement.parse_Batch_CodeReviewWithCount(context: CallContext): Batch<CodeReviewWithCount> {
    val obj = asObject()
    return Batch(
            next = obj["next"]!!.asValue().stringValue(),
            totalCount = obj["totalCount"]?.asValue()?.intValue(),
            data = obj["data"]!!.parse_List_CodeReviewWithCount(context)
    )
}

internal fun GitCommitterProfile.jsonify_GitCommitterProfile(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    with(__builder) {
        put("author", author)
        put("email", email)
        profile?.let { put("profile", it.selector()) }
    }
}

internal fun CodeReviewWithCount.jsonify_CodeReviewWithCount(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    with(__builder) {
        putArray("authors") {
            for (el in authors) {
                // Each author is written as a nested object. this@push points the profile writer
                // at the element's own builder, not the outer one.
                push {
                    with(el) {
                        jsonify_GitCommitterProfile(this@push, __registry)
                    }
                }
            }
        }
        put("messagesCount", messagesCount)
        // Unlike in GitCommitterProfile, these keys are always written, even when the selector is
        // null.
        put("participants", participants?.selector())
        put("review", review?.selector())
    }
}

internal fun Batch<CodeReviewWithCount>.jsonify_Batch_CodeReviewWithCount(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    with(__builder) {
        putArray("data") {
            for (el in data) {
                push {
                    with(el) {
                        jsonify_CodeReviewWithCount(this@push, __registry)
                    }
                }
            }
        }
        put("next", next)
        totalCount?.let { put("totalCount", it) }
    }
}

internal fun JsonElement.parse_Ref_PR_Project(context: CallContext): Ref<PR_Project> {
    // The registry is given a lambda that parses a full PR_Project from an element. Reading the
    // reference itself is left to the registry.
    return context.registry.deserializeRef(this, context) { element, ctx -> element.parse_PR_Project(ctx) }
}

internal fun JsonElement.parse_List_Ref_PR_Project(context: CallContext): List<Ref<PR_Project>> {
    return asArray().elements().map { it.parse_Ref_PR_Project(context) }
}
