package circlet.code.api.impl

import circlet.client.api.GitMergeMode
import circlet.client.api.GitMergeResult
import circlet.client.api.GitMergeResultHttp
import circlet.client.api.GitMergeStatusHttp
import circlet.client.api.GitMergedFile
import circlet.client.api.PR_Project
import circlet.code.api.CodeReviewListItem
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

// Top-level JSON parsing and serialization functions for code review and git merge types.

fun List<Ref<PR_Project>>.jsonify_List_Ref_PR_Project(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.apply {
        // Each ref is written as its selector in list order, giving a plain array.
        array { this@jsonify_List_Ref_PR_Project.forEach { push(it.selector()) } }
    }
}

fun JsonElement.parse_CodeReviewListItem(context: CallContext): CodeReviewListItem {
    val jsonObject = asObject()
    // Every key except unboundDiscussionCount is required, and a missing one throws
    // NullPointerException from !! rather than producing a partial item.
    return CodeReviewListItem(jsonObject.get("review")!!.parse_Ref_CodeReviewRecord(context), jsonObject.get("repositories")!!.parse_List_String(context), jsonObject.get("participants")!!.parse_Ref_CodeReviewParticipants(context), jsonObject.get("discussionCount")!!.parse_Ref_CodeReviewDiscussionCounter(context), jsonObject.get("unboundDiscussionCount")?.parse_RefNullable_CodeReviewUnboundDiscussionCounter(context), jsonObject.get("project")!!.parse_Ref_PR_Project(context))
}

fun JsonElement.parse_List_CodeReviewListItem(context: CallContext): List<CodeReviewListItem> {
    val jsonArray = asArray()
    // An empty array yields an empty list.
    return jsonArray.elements().map { it.parse_CodeReviewListItem(context) }
}

fun JsonElement.parse_Batch_CodeReviewListItem(context: CallContext): Batch<CodeReviewListItem> {
    val jsonObject = asObject()
    // next must be present, while a missing totalCount parses as null.
    return Batch(jsonObject.get("next")!!.asValue().stringValue(), (jsonObject.get("totalCount")?.asValue()?.intValue()), jsonObject.get("data")!!.parse_List_CodeReviewListItem(context))
}

fun CodeReviewListItem.jsonify_CodeReviewListItem(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    // Keys are written in alphabetical order, as in the other jsonify functions here.
    with(__builder) {
        put("discussionCount", discussionCount?.selector())
        put("participants", participants?.selector())
        put("project", project?.selector())
        putArray("repositories") { repositories.forEach { push(it) } }
        put("review", review?.selector())
        // Optional fields are left out instead of being written as null, and the parser reads them
        // back as null through ?.
        unboundDiscussionCount?.takeIf { it != null }?.let { put("unboundDiscussionCount", it.selector()) }
    }
}

fun Batch<CodeReviewListItem>.jsonify_Batch_CodeReviewListItem(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    with(__builder) {
        putArray("data") { data.forEach { push { it.jsonify_CodeReviewListItem(this, __registry) } } }
        put("next", next)
        totalCount?.takeIf { it != null }?.let { put("totalCount", it) }
    }
}

/**
 * Parses by exact constant name, matching what jsonify_GitMergeMode writes; an unknown or
 * differently cased string makes valueOf throw IllegalArgumentException.
 */
fun JsonElement.parse_GitMergeMode(context: CallContext): GitMergeMode = GitMergeMode.valueOf(asValue().stringValue())

fun GitMergeMode.jsonify_GitMergeMode(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(name)
}

fun JsonElement.parse_GitMergeResult(context: CallContext): GitMergeResult {
    val jsonObject = asObject()
    // Only fromHead, toHead and resultCommitId may be absent. A missing status, message or
    // modifiedFiles throws.
    return GitMergeResult(jsonObject.get("fromHead")?.asValue()?.stringValue(), jsonObject.get("toHead")?.asValue()?.stringValue(), jsonObject.get("status")!!.parse_GitMergeStatus(context), jsonObject.get("message")!!.asValue().stringValue(), jsonObject.get("resultCommitId")?.asValue()?.stringValue(), jsonObject.get("modifiedFiles")!!.parse_Batch_GitMergedFile(context))
}

fun Batch<GitMergedFile>.jsonify_Batch_GitMergedFile(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    with(__builder) {
        putArray("data") { data.forEach { push { it.jsonify_GitMergedFile(this, __registry) } } }
        put("next", next)
        totalCount?.takeIf { it != null }?.let { put("totalCount", it) }
    }
}

fun GitMergeResult.jsonify_GitMergeResult(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    with(__builder) {
        fromHead?.takeIf { it != null }?.let { put("fromHead", it) }
        put("message", message)
        putValue("modifiedFiles") { value { modifiedFiles?.let { it.jsonify_Batch_GitMergedFile(this, __registry) } } }
        resultCommitId?.takeIf { it != null }?.let { put("resultCommitId", it) }
        putValue("status") { status?.let { it.jsonify_GitMergeStatus(this, __registry) } }
        toHead?.takeIf { it != null }?.let { put("toHead", it) }
    }
}

/**
 * An unrecognised status name makes valueOf throw IllegalArgumentException.
 */
fun JsonElement.parse_GitMergeStatusHttp(context: CallContext): GitMergeStatusHttp = GitMergeStatusHttp.valueOf(asValue().stringValue())

fun JsonElement.parse_GitMergeResultHttp(context: CallContext): GitMergeResultHttp {
    val jsonObject = asObject()
    // Only status and resultCommitId are read, so any other keys in the object are ignored.
    return GitMergeResultHttp(jsonObject.get("status")!!.parse_GitMergeStatusHttp(context), jsonObject.get("resultCommitId")?.asValue()?.stringValue())
}
