package circlet.code.api.impl

import circlet.code.api.CodeDiscussionRecord
import circlet.code.api.CodeDiscussionSnippet
import circlet.code.api.CodeReviewDiscussionRecord
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.code.InlineDiffLine
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.json.JsonElement
import runtime.json.asObject
import runtime.json.asValue
import runtime.json.boolValue
import runtime.json.get
import runtime.json.stringValue

// JSON output of inline diff lines, code discussion snippets and records,
// and parsing of code review discussion records.

private fun inlineDiffLineDeletes(__parent: InlineDiffLine, __registry: ExtendableSerializationRegistry): JsonArrayBuilderContext.() -> Unit = {
    for (it in __parent.deletes!!) {
        // A null element still gets its own pushed entry, with nothing written into it, so
        // positions stay aligned with the source list.
        val inlineDiffLine = it
        push {
            if (inlineDiffLine != null) {
                inlineDiffLine.jsonify_TextRange(this, __registry)
            }
        }
    }
}

/**
 * The `!!` relies on the caller writing "inserts" only after checking it is not null.
 */
private fun inlineDiffLineInserts(__parent: InlineDiffLine, __registry: ExtendableSerializationRegistry): JsonArrayBuilderContext.() -> Unit = {
    for (it in __parent.inserts!!) {
        val inlineDiffLine = it
        push {
            if (inlineDiffLine != null) {
                inlineDiffLine.jsonify_TextRange(this, __registry)
            }
        }
    }
}

/**
 * The `!!` relies on the caller writing "syntax" only after checking it is not null.
 */
private fun inlineDiffLineSyntax(__parent: InlineDiffLine, __registry: ExtendableSerializationRegistry): JsonArrayBuilderContext.() -> Unit = {
    for (it in __parent.syntax!!) {
        val syntax = it
        push {
            if (syntax != null) {
                syntax.jsonify_SyntaxMarkup(this, __registry)
            }
        }
    }
}

fun InlineDiffLine.jsonify_InlineDiffLine(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    with(__builder) {
        deletes?.let { putArray("deletes", inlineDiffLineDeletes(this@jsonify_InlineDiffLine, __registry)) }
        inserts?.let { putArray("inserts", inlineDiffLineInserts(this@jsonify_InlineDiffLine, __registry)) }
        put("lineChar", lineChar)
        put("newFileOffset", newFileOffset)
        newLineNum?.let { put("newLineNum", it) }
        put("oldFileOffset", oldFileOffset)
        oldLineNum?.let { put("oldLineNum", it) }
        syntax?.let { putArray("syntax", inlineDiffLineSyntax(this@jsonify_InlineDiffLine, __registry)) }
        put("text", text)
        type?.let { putValue("type", { it.jsonify_DiffLineType(this, __registry) }) }
    }
}

/**
 * Plain lines are pushed as raw values, not as objects.
 */
private fun plainSnippetLines(__parent: CodeDiscussionSnippet.PlainSnippet, __registry: ExtendableSerializationRegistry): JsonArrayBuilderContext.() -> Unit = {
    for (it in __parent.lines!!) {
        push(it)
    }
}

private fun inlineDiffSnippetLines(__parent: CodeDiscussionSnippet.InlineDiffSnippet, __registry: ExtendableSerializationRegistry): JsonArrayBuilderContext.() -> Unit = {
    for (it in __parent.lines!!) {
        val inlineDiffLine = it
        push {
            if (inlineDiffLine != null) {
                inlineDiffLine.jsonify_InlineDiffLine(this, __registry)
            }
        }
    }
}

fun CodeDiscussionSnippet.jsonify_CodeDiscussionSnippet(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    with(__builder) {
        // The simple class name is written as a type discriminator. An anonymous subclass has no
        // simple name, so the `!!` would throw.
        put("className", this@jsonify_CodeDiscussionSnippet::class.simpleName!!)
        when (val snippet = this@jsonify_CodeDiscussionSnippet) {
            is CodeDiscussionSnippet.PlainSnippet -> putArray("lines", plainSnippetLines(snippet, __registry))
            is CodeDiscussionSnippet.InlineDiffSnippet -> putArray("lines", inlineDiffSnippetLines(snippet, __registry))
            else -> {}
        }
    }
}

fun CodeDiscussionRecord.jsonify_CodeDiscussionRecord(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    with(__builder) {
        // "anchor" and "created" are always written, even when null, unlike the optional fields
        // below that are skipped when null.
        putValue("anchor", { value({ anchor?.jsonify_CodeDiscussionAnchor(this, __registry) }) })
        put("archived", archived)
        put("arenaId", arenaId)
        // "channel" is always written, with null when there is no channel.
        put("channel", channel?.selector())
        putValue("created", { value({ created?.jsonify_KDateTime(this, __registry) }) })
        feedItemId?.let { put("feedItemId", it) }
        put("id", id)
        pending?.let { put("pending", it) }
        project?.let { put("project", it.selector()) }
        put("projectId", projectId)
        resolvable?.let { put("resolvable", it) }
        put("resolved", resolved)
        review?.let { put("review", it.selector()) }
        reviews?.let { putArray("reviews", { for (ref in it) push(ref.selector()) }) }
        snippet?.let { putValue("snippet", { value({ it?.jsonify_CodeDiscussionSnippet(this, __registry) }) }) }
        temporaryId?.let { put("temporaryId", it) }
    }
}

/**
 * This named receiver function lets the parser be passed as a function reference to
 * deserializeRef.
 */
private fun JsonElement.parseRefCodeReviewDiscussionRecordLambda(__context: CallContext): CodeReviewDiscussionRecord = parse_CodeReviewDiscussionRecord(__context)

/**
 * Missing "id", "review", "created", "arenaId" or "archived" throws a NullPointerException, while
 * absent "channel", "resolved" and "temporaryId" become null. Arguments are positional, so their
 * order must match the CodeReviewDiscussionRecord constructor.
 */
fun JsonElement.parse_CodeReviewDiscussionRecord(context: CallContext): CodeReviewDiscussionRecord =
		CodeReviewDiscussionRecord(this@parse_CodeReviewDiscussionRecord.asObject().get("id")!!.asValue().stringValue(), this@parse_CodeReviewDiscussionRecord.asObject().get("review")!!.parse_Ref_CodeReviewRecord(context), this@parse_CodeReviewDiscussionRecord.asObject().get("created")!!.parse_KDateTime(context), this@parse_CodeReviewDiscussionRecord.asObject().get("channel")?.parse_RefNullable_M2ChannelRecord(context), this@parse_CodeReviewDiscussionRecord.asObject().get("resolved")?.let { it.asValue()?.let { it.boolValue() } }, this@parse_CodeReviewDiscussionRecord.asObject().get("temporaryId")?.let { it.asValue()?.let { it.stringValue() } }, this@parse_CodeReviewDiscussionRecord.asObject().get("arenaId")!!.asValue().stringValue(), this@parse_CodeReviewDiscussionRecord.asObject().get("archived")!!.asValue().boolValue())

fun JsonElement.parse_Ref_CodeReviewDiscussionRecord(context: CallContext): Ref<CodeReviewDiscussionRecord> =
        context.registry.deserializeRef(this, context, JsonElement::parseRefCodeReviewDiscussionRecordLambda)
