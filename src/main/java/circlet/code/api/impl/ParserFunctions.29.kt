package circlet.code.api.impl

import circlet.code.api.CodeSnippetAnchor
import circlet.code.api.CommitSetReviewRecord
import circlet.code.api.GoToEverythingBranchDetails
import circlet.code.api.GoToEverythingCommitInfo
import circlet.platform.api.CallContext
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext
import runtime.json.JsonElement
import runtime.json.asObject
import runtime.json.asValue
import runtime.json.boolValue
import runtime.json.get
import runtime.json.longValue
import runtime.json.stringValue

fun CodeSnippetAnchor.jsonify_CodeSnippetAnchor(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("filename", this.filename)
    // Null line numbers are left out rather than written as null.
    this.lineEnd?.let { __builder.put("lineEnd", it) }
    this.lineIndex?.let { __builder.put("lineIndex", it) }
    this.lineStart?.let { __builder.put("lineStart", it) }
    // The "projectKey" key is always written. When projectKey is null, the value block writes
    // nothing for it.
    __builder.putValue("projectKey") { value {
        val value = projectKey
        if (value != null) {
            value.jsonify_ProjectKey(this, __registry)
        }
    } }
    __builder.put("repository", this.repository)
    __builder.put("revision", this.revision)
}

/**
 * Optional scalars (canBeReopened, createdBy, feedChannel, temporaryId, turnBased) are left out
 * entirely when null, but participants, project and state always get a key.
 */
fun CommitSetReviewRecord.jsonify_CommitSetReviewRecord(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("arenaId", this.arenaId)
    if (this.canBeReopened != null) __builder.put("canBeReopened", this.canBeReopened)
    __builder.put("createdAt", this.createdAt)
    if (this.createdBy != null) __builder.put("createdBy", this.createdBy?.selector())
    if (this.feedChannel != null) __builder.put("feedChannel", this.feedChannel?.selector())
    __builder.put("id", this.id)
    __builder.put("key", this.key)
    __builder.put("number", this.number)
    __builder.putArray("participants") {
        // A null participants list still writes "participants", as an empty array.
        this@jsonify_CommitSetReviewRecord.participants?.forEach {
            push { it.jsonify_CodeReviewParticipant(this, __registry) }
        }
    }
    __builder.putValue("project") { value {
        val value = project
        if (value != null) {
            value.jsonify_ProjectKey(this, __registry)
        }
    } }
    __builder.put("projectId", this.projectId)
    __builder.putValue("state") { state?.jsonify_CodeReviewState(this, __registry) }
    if (this.temporaryId != null) __builder.put("temporaryId", this.temporaryId)
    __builder.put("title", this.title)
    if (this.turnBased != null) __builder.put("turnBased", this.turnBased)
    __builder.put("archived", this.archived)
}

/**
 * Both fields are required. A missing key makes the !! throw NullPointerException instead of
 * giving a default.
 */
fun JsonElement.parse_GoToEverythingCommitInfo(context: CallContext): GoToEverythingCommitInfo {
    return GoToEverythingCommitInfo(
            author = asObject().get("author")!!.asValue().stringValue(),
            date = asObject().get("date")!!.asValue().longValue()
    )
}

/**
 * Every key must be present, including the nested "commit" object, which is parsed with the same
 * required-field rules.
 */
fun JsonElement.parse_GoToEverythingBranchDetails(context: CallContext): GoToEverythingBranchDetails {
    return GoToEverythingBranchDetails(
            projectKey = asObject().get("projectKey")!!.parse_ProjectKey(context),
            repository = asObject().get("repository")!!.asValue().stringValue(),
            name = asObject().get("name")!!.asValue().stringValue(),
            commit = asObject().get("commit")!!.parse_GoToEverythingCommitInfo(context),
            inExplicitContext = asObject().get("inExplicitContext")!!.asValue().boolValue()
    )
}

/**
 * Uses the same "author" and "date" keys that parse_GoToEverythingCommitInfo reads, so a written
 * value can be parsed back.
 */
fun GoToEverythingCommitInfo.jsonify_GoToEverythingCommitInfo(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("author", this.author)
    __builder.put("date", this.date)
}

fun GoToEverythingBranchDetails.jsonify_GoToEverythingBranchDetails(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("commit") { value {
        val value = commit
        if (value != null) {
            value.jsonify_GoToEverythingCommitInfo(this, __registry)
        }
    } }
    __builder.put("inExplicitContext", this.inExplicitContext)
    __builder.put("name", this.name)
    __builder.putValue("projectKey") { value {
        val value = projectKey
        if (value != null) {
            value.jsonify_ProjectKey(this, __registry)
        }
    } }
    __builder.put("repository", this.repository)
}
