package circlet.code.api.impl

import circlet.client.api.RepositoryCommitRecord
import circlet.code.api.ReviewRevisionsChangedEvent
import circlet.code.api.ReviewRevisionsChangedType
import circlet.code.api.ReviewStateChangedEvent
import circlet.code.api.ReviewTitleChangedEvent
import circlet.code.api.ReviewerChangedEvent
import circlet.code.api.ReviewerChangedType
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext
import runtime.json.JsonElement
import runtime.json.JsonValueBuilderContext
import runtime.json.asArray
import runtime.json.asObject
import runtime.json.asValue
import runtime.json.elements
import runtime.json.get
import runtime.json.stringValue

fun JsonElement.parse_RepositoryCommitRecord(context: CallContext) : RepositoryCommitRecord {
    // Fields read with !! (id, repositoryId, repositoryName, revision, date, arenaId) are
    // required, and a missing key throws NullPointerException. Fields read with ?. come back as
    // null when absent.
    return RepositoryCommitRecord(id = this.asObject()["id"]!!.asValue().stringValue(), repositoryId = this.asObject()["repositoryId"]!!.asValue().stringValue(), repositoryName = this.asObject()["repositoryName"]!!.asValue().stringValue(), revision = this.asObject()["revision"]!!.asValue().stringValue(), message = this.asObject()["message"]?.asValue()?.stringValue(), date = this.asObject()["date"]!!.parse_KDateTime(context), authorName = this.asObject()["authorName"]?.asValue()?.stringValue(), authorEmail = this.asObject()["authorEmail"]?.asValue()?.stringValue(), committerName = this.asObject()["committerName"]?.asValue()?.stringValue(), committerEmail = this.asObject()["committerEmail"]?.asValue()?.stringValue(), authorProfile = this.asObject()["authorProfile"]?.parse_RefNullable_TD_MemberProfile(context), temporaryId = this.asObject()["temporaryId"]?.asValue()?.stringValue(), arenaId = this.asObject()["arenaId"]!!.asValue().stringValue(), )
}
fun JsonElement.parse_Ref_RepositoryCommitRecord(context: CallContext) : Ref<RepositoryCommitRecord> {
    // The lambda parses an inline record body, so deserializeRef can build the Ref from either
    // form the registry accepts.
    return context.registry.deserializeRef(this, context, { et, context2 -> et.parse_RepositoryCommitRecord(context2) })
}
fun JsonElement.parse_List_Ref_RepositoryCommitRecord(context: CallContext) : List<Ref<RepositoryCommitRecord>> {
    // An empty array gives an empty list, and each element is parsed as its own Ref.
    return this.asArray().elements().map{ v -> v.parse_Ref_RepositoryCommitRecord(context) }
}
fun JsonElement.parse_ReviewRevisionsChangedType(context: CallContext) : ReviewRevisionsChangedType {
    // valueOf needs the exact constant name that line 40 writes, and an unknown or differently
    // cased string throws IllegalArgumentException.
    return ReviewRevisionsChangedType.valueOf(this.asValue().stringValue())
}
fun JsonElement.parse_ReviewRevisionsChangedEvent(context: CallContext) : ReviewRevisionsChangedEvent {
    return ReviewRevisionsChangedEvent(commits = this.asObject()["commits"]!!.parse_List_Ref_RepositoryCommitRecord(context), changeType = this.asObject()["changeType"]!!.parse_ReviewRevisionsChangedType(context), projectKey = this.asObject()["projectKey"]?.asValue()?.stringValue(), review = this.asObject()["review"]?.parse_RefNullable_CodeReviewRecord(context), )
}
fun ReviewRevisionsChangedType.jsonify_ReviewRevisionsChangedType(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(this.name)
}
fun ReviewRevisionsChangedEvent.jsonify_ReviewRevisionsChangedEvent(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("changeType") {
        changeType?.let{ v -> v.jsonify_ReviewRevisionsChangedType(this, __registry); };
    }
    __builder.putArray("commits") {
        for (el in this@jsonify_ReviewRevisionsChangedEvent.commits) {
            // Only each commit's selector is written, not the full record, so reading it back
            // depends on deserializeRef resolving that selector.
            push(el.selector());
        }
    }
    // A null projectKey or review is left out instead of being written as null. The parser reads a
    // missing key as null through its safe calls.
    this@jsonify_ReviewRevisionsChangedEvent.projectKey?.let { v -> __builder.put("projectKey", v) }
    this@jsonify_ReviewRevisionsChangedEvent.review?.let { v -> __builder.put("review", v.selector()) }
}
fun JsonElement.parse_ReviewStateChangedEvent(context: CallContext) : ReviewStateChangedEvent {
    return ReviewStateChangedEvent(state = this.asObject()["state"]!!.parse_CodeReviewState(context), review = this.asObject()["review"]?.parse_RefNullable_CodeReviewRecord(context), )
}
fun ReviewStateChangedEvent.jsonify_ReviewStateChangedEvent(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    this@jsonify_ReviewStateChangedEvent.review?.let { v -> __builder.put("review", v.selector()) }
    __builder.putValue("state") {
        this@jsonify_ReviewStateChangedEvent.state?.let{ v -> v.jsonify_CodeReviewState(this, __registry); };
    }
}
fun JsonElement.parse_ReviewTitleChangedEvent(context: CallContext) : ReviewTitleChangedEvent {
    return ReviewTitleChangedEvent(oldTitle = this.asObject()["oldTitle"]!!.asValue().stringValue(), newTitle = this.asObject()["newTitle"]!!.asValue().stringValue(), )
}
fun ReviewTitleChangedEvent.jsonify_ReviewTitleChangedEvent(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    // The keys are written in a different order than the constructor takes them. This is harmless
    // because parsing looks keys up by name.
    __builder.put("newTitle", this@jsonify_ReviewTitleChangedEvent.newTitle)
    __builder.put("oldTitle", this@jsonify_ReviewTitleChangedEvent.oldTitle)
}
fun JsonElement.parse_ReviewerChangedType(context: CallContext) : ReviewerChangedType {
    // This is the same name-based decoding as line 34, so it must match line 77.
    return ReviewerChangedType.valueOf(this.asValue().stringValue())
}
fun JsonElement.parse_ReviewerChangedEvent(context: CallContext) : ReviewerChangedEvent {
    return ReviewerChangedEvent(uid = this.asObject()["uid"]!!.parse_Ref_TD_MemberProfile(context), changeType = this.asObject()["changeType"]!!.parse_ReviewerChangedType(context), )
}
fun ReviewerChangedType.jsonify_ReviewerChangedType(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(this.name)
}
