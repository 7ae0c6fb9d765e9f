package circlet.code.api.impl

import circlet.code.api.CodeDiscussionRecord
import circlet.code.api.CodeDiscussionSnippet
import circlet.code.api.CodeReviewRecord
import circlet.code.api.ReviewerParam
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.code.InlineDiffLine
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
 * "text", "oldFileOffset" and "newFileOffset" are required, and a missing one throws
 * NullPointerException. The other fields become null when absent.
 */
fun JsonElement.parse_InlineDiffLine(context: CallContext): InlineDiffLine = InlineDiffLine(
    text = this.asObject()["text"]!!.asValue().stringValue(),
    type = this.asObject()["type"]?.parse_DiffLineTypeNullable(context),
    oldLineNum = this.asObject()["oldLineNum"]?.asValue()?.intValue(),
    newLineNum = this.asObject()["newLineNum"]?.asValue()?.intValue(),
    oldFileOffset = this.asObject()["oldFileOffset"]!!.asValue().intValue(),
    newFileOffset = this.asObject()["newFileOffset"]!!.asValue().intValue(),
    syntax = this.asObject()["syntax"]?.parse_ListNullable_SyntaxMarkup(context),
    deletes = this.asObject()["deletes"]?.parse_ListNullable_TextRange(context),
    inserts = this.asObject()["inserts"]?.parse_ListNullable_TextRange(context)
)

fun JsonElement.parse_List_InlineDiffLine(context: CallContext): List<InlineDiffLine> =
        this.asArray().elements().map { it.parse_InlineDiffLine(context) }

/**
 * The "className" field picks the snippet subtype and must be present. An unrecognised name yields
 * null instead of an error, while a recognised one also requires "lines".
 */
fun JsonElement.parse_CodeDiscussionSnippetNullable(context: CallContext): CodeDiscussionSnippet? = this.asObject()["className"]!!.asValue().stringValue().let {
    when (it) {
        "InlineDiffSnippet" -> CodeDiscussionSnippet.InlineDiffSnippet(lines = this.asObject()["lines"]!!.parse_List_InlineDiffLine(context))
        "PlainSnippet" -> CodeDiscussionSnippet.PlainSnippet(lines = this.asObject()["lines"]!!.parse_List_CodeLine(context))
        else -> null
    }
}

/**
 * The registry chooses the concrete type. The cast throws ClassCastException if the JSON describes
 * anything other than a CodeReviewRecord.
 */
fun JsonElement.parse_CodeReviewRecord(context: CallContext): CodeReviewRecord =
        context.registry.deserialize(this.asObject(), context) as CodeReviewRecord

fun JsonElement.parse_RefNullable_CodeReviewRecord(context: CallContext): Ref<CodeReviewRecord>? =
        context.registry.tryDeserializeRef(this, context) { element, ctx -> element.parse_CodeReviewRecord(ctx) }

fun JsonElement.parse_Ref_CodeReviewRecord(context: CallContext): Ref<CodeReviewRecord> =
        context.registry.deserializeRef(this, context) { element, ctx -> element.parse_CodeReviewRecord(ctx) }

/**
 * This always returns a list. A missing "reviews" key becomes null through the caller's ?. and
 * never reaches this function.
 */
fun JsonElement.parse_ListNullable_Ref_CodeReviewRecord(context: CallContext): List<Ref<CodeReviewRecord>>? =
        this.asArray().elements().map { it.parse_Ref_CodeReviewRecord(context) }

/**
 * id, projectId, anchor, created, channel, resolved, archived and arenaId must be present. Every
 * other field becomes null when its key is missing.
 */
fun JsonElement.parse_CodeDiscussionRecord(context: CallContext): CodeDiscussionRecord = CodeDiscussionRecord(
    id = this.asObject()["id"]!!.asValue().stringValue(),
    projectId = this.asObject()["projectId"]!!.asValue().stringValue(),
    project = this.asObject()["project"]?.parse_RefNullable_PR_Project(context),
    anchor = this.asObject()["anchor"]!!.parse_CodeDiscussionAnchor(context),
    created = this.asObject()["created"]!!.parse_KDateTime(context),
    channel = this.asObject()["channel"]!!.parse_Ref_M2ChannelRecord(context),
    resolvable = this.asObject()["resolvable"]?.asValue()?.boolValue(),
    resolved = this.asObject()["resolved"]!!.asValue().boolValue(),
    snippet = this.asObject()["snippet"]?.parse_CodeDiscussionSnippetNullable(context),
    pending = this.asObject()["pending"]?.asValue()?.boolValue(),
    review = this.asObject()["review"]?.parse_RefNullable_CodeReviewRecord(context),
    feedItemId = this.asObject()["feedItemId"]?.asValue()?.stringValue(),
    reviews = this.asObject()["reviews"]?.parse_ListNullable_Ref_CodeReviewRecord(context),
    archived = this.asObject()["archived"]!!.asValue().boolValue(),
    temporaryId = this.asObject()["temporaryId"]?.asValue()?.stringValue(),
    arenaId = this.asObject()["arenaId"]!!.asValue().stringValue()
)

fun JsonElement.parse_Ref_CodeDiscussionRecord(context: CallContext): Ref<CodeDiscussionRecord> =
        context.registry.deserializeRef(this, context) { element, ctx -> element.parse_CodeDiscussionRecord(ctx) }

/**
 * A reference is written as its selector alone, never as the full record.
 */
fun Ref<CodeDiscussionRecord>.jsonify_Ref_CodeDiscussionRecord(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry): Unit {
    __builder.apply {
        val __v = this@jsonify_Ref_CodeDiscussionRecord
        value(__v.selector())
    }
}

fun JsonElement.parse_Int(context: CallContext): Int = this.asValue().intValue()

fun Int.jsonify_Int(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry): Unit {
    __builder.apply {
        val __v = this@jsonify_Int
        value(__v)
    }
}

fun JsonElement.parse_ReviewerParam(context: CallContext): ReviewerParam = ReviewerParam(
    profileId = this.asObject()["profileId"]!!.asValue().stringValue(),
    qualityGateSlot = this.asObject()["qualityGateSlot"]?.parse_CodeReviewParticipantQualityGateSlot(context)
)

fun JsonElement.parse_List_ReviewerParam(context: CallContext): List<ReviewerParam> =
        this.asArray().elements().map { it.parse_ReviewerParam(context) }

fun ReviewerParam.jsonify_ReviewerParam(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit {
    with(__builder) {
        with(this@jsonify_ReviewerParam) {
            put("profileId", profileId)
            // A null slot leaves the key out entirely, and parse_ReviewerParam reads that absence
            // back as null.
            if (qualityGateSlot != null) {
                // The local copy gives the lambda below a fixed value to capture instead of
                // rereading the property.
                val qualityGateSlot = qualityGateSlot

                putValue("qualityGateSlot") { this.value { qualityGateSlot?.jsonify_CodeReviewParticipantQualityGateSlot(this, __registry) } }
            }
        }
    }
}
