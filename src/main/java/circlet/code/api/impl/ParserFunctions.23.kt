package circlet.code.api.impl

import circlet.client.api.GitCommitInfo
import circlet.client.api.GitMergeResultHttp
import circlet.client.api.GitMergeStatusHttp
import circlet.client.api.GitRebaseMode
import circlet.client.api.GitRebaseResult
import circlet.client.api.GitRebaseResultHttp
import circlet.code.api.RevisionInReview
import circlet.code.api.RevisionInReviewIdentifier
import circlet.platform.api.CallContext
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
import runtime.json.stringValue

public fun GitMergeStatusHttp.jsonify_GitMergeStatusHttp(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    // The enum is written as its constant name. The parse side reads it back with valueOf, so
    // names must stay stable.
    __builder.value(this.name)
}

public fun GitMergeResultHttp.jsonify_GitMergeResultHttp(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    // A null resultCommitId leaves the key out entirely instead of writing a null value.
    this.resultCommitId?.let { __builder.put("resultCommitId", it) }
    // The "status" key is always opened. When status is null, the block writes no value into it.
    __builder.putValue("status") {
        this@jsonify_GitMergeResultHttp.status?.let { it1 -> it1.jsonify_GitMergeStatusHttp(this, __registry) }
    }
}

public fun JsonElement.parse_GitRebaseMode(context: CallContext): GitRebaseMode {
    val element = this
    // The wire form is the exact constant name written by jsonify_GitRebaseMode, so renaming a
    // constant breaks stored or sent values. An unknown or differently cased name makes valueOf
    // throw IllegalArgumentException.
    return GitRebaseMode.valueOf(element.asValue().stringValue())
}

public fun GitRebaseMode.jsonify_GitRebaseMode(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(this.name)
}

public fun JsonElement.parse_GitRebaseResult(context: CallContext): GitRebaseResult {
    val element = this
    // All three keys are required. A missing key throws NullPointerException at the !!, and one
    // absent field fails the whole object.
    return GitRebaseResult(success = ((element.asObject().get("success")!!.asValue())).boolValue(), message = ((element.asObject().get("message")!!.asValue())).stringValue(), resultCommitIds = element.asObject().get("resultCommitIds")!!.parse_List_String(context))
}

public fun GitRebaseResult.jsonify_GitRebaseResult(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    val _this = this
    // Parsing looks fields up by key, so the order they are written in here does not matter.
    __builder.put("message", _this.message)
    __builder.putArray("resultCommitIds") { _this.resultCommitIds.forEach { __item -> push(__item) } }
    __builder.put("success", _this.success)
}

public fun JsonElement.parse_GitRebaseResultHttp(context: CallContext): GitRebaseResultHttp {
    val element = this
    return GitRebaseResultHttp(resultCommitIds = element.asObject().get("resultCommitIds")!!.parse_List_String(context))
}

public fun GitRebaseResultHttp.jsonify_GitRebaseResultHttp(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    val _this = this
    __builder.putArray("resultCommitIds") { _this.resultCommitIds.forEach { __item -> push(__item) } }
}

public fun JsonElement.parse_RevisionInReviewIdentifier(context: CallContext): RevisionInReviewIdentifier {
    val element = this
    return RevisionInReviewIdentifier(identifier = ((element.asObject().get("identifier")!!.asValue())).stringValue())
}

public fun JsonElement.parse_List_RevisionInReviewIdentifier(context: CallContext): List<RevisionInReviewIdentifier> {
    val element = this
    // An empty array yields an empty list. The elements keep their array order, and any bad
    // element fails the whole list.
    return element.asArray().elements().map { it1 -> it1.parse_RevisionInReviewIdentifier(context) }
}

public fun RevisionInReviewIdentifier.jsonify_RevisionInReviewIdentifier(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    val _this = this
    __builder.put("identifier", _this.identifier)
}

public fun List<RevisionInReviewIdentifier>.jsonify_List_RevisionInReviewIdentifier(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    val _this = this
    __builder.array {
        _this.forEach { __item -> push { __item.jsonify_RevisionInReviewIdentifier(this, __registry) } }
    }
}

public fun JsonElement.parse_Pair_RevisionInReview_String(context: CallContext): Pair<RevisionInReview, String> {
    val element = this
    // A Pair travels as an object with "first" and "second" keys, not as a two-element array,
    // matching jsonify_Pair_RevisionInReview_String.
    return Pair(element.asObject().get("first")!!.parse_RevisionInReview(context), ((element.asObject().get("second")!!.asValue())).stringValue())
}

public fun JsonElement.parse_List_Pair_RevisionInReview_String(context: CallContext): List<Pair<RevisionInReview, String>> {
    val element = this
    return element.asArray().elements().map { it1 -> it1.parse_Pair_RevisionInReview_String(context) }
}

public fun Pair<RevisionInReview, String>.jsonify_Pair_RevisionInReview_String(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    val _this = this
    __builder.putValue("first") {
        value { _this.first?.let { it2 -> it2.jsonify_RevisionInReview(this, __registry) } }
    }
    __builder.put("second", _this.second)
}

public fun List<Pair<RevisionInReview, String>>.jsonify_List_Pair_RevisionInReview_String(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    val _this = this
    __builder.array {
        _this.forEach { __item -> push { __item.jsonify_Pair_RevisionInReview_String(this, __registry) } }
    }
}

public fun JsonElement.parse_Pair_String_GitCommitInfo(context: CallContext): Pair<String, GitCommitInfo> {
    val element = this
    return Pair(((element.asObject().get("first")!!.asValue())).stringValue(), element.asObject().get("second")!!.parse_GitCommitInfo(context))
}

public fun JsonElement.parse_List_Pair_String_GitCommitInfo(context: CallContext): List<Pair<String, GitCommitInfo>> {
    val element = this
    return element.asArray().elements().map { it1 -> it1.parse_Pair_String_GitCommitInfo(context) }
}
