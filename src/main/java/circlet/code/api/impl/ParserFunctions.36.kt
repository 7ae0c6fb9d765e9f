package circlet.code.api.impl

import circlet.code.api.ReviewerChangedEvent
import circlet.code.api.UnfurlDetailsCodeReview
import circlet.code.api.UnfurlDetailsCodeSnippet
import circlet.code.api.UnfurlDetailsRepositoryBranch
import circlet.platform.api.CallContext
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext
import runtime.json.JsonElement
import runtime.json.asObject
import runtime.json.asValue
import runtime.json.boolValue
import runtime.json.get
import runtime.json.stringValue

@Suppress("UNCHECKED_CAST")
fun ReviewerChangedEvent.jsonify_ReviewerChangedEvent(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    val v = this
    __builder.putValue("changeType") {
        v.changeType?.let { it.jsonify_ReviewerChangedType(this, __registry) }
    }
    // Only the selector of the reference is written, not the referenced record. A null uid puts
    // null.
    __builder.put("uid", v.uid?.selector())
}
@Suppress("UNCHECKED_CAST")
fun JsonElement.parse_UnfurlDetailsCodeReview(context: CallContext): UnfurlDetailsCodeReview {
    // A missing "review" key throws NullPointerException here. The value is read back as a
    // reference, matching the selector that the serializer writes.
    val v = asObject()["review"]!!
    val result0 = UnfurlDetailsCodeReview(
         v.parse_Ref_CodeReviewRecord(context)
    )
    return result0
}
@Suppress("UNCHECKED_CAST")
fun UnfurlDetailsCodeReview.jsonify_UnfurlDetailsCodeReview(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    val v = this
    __builder.put("review", v.review?.selector())
}
@Suppress("UNCHECKED_CAST")
fun JsonElement.parse_UnfurlDetailsCodeSnippet(context: CallContext): UnfurlDetailsCodeSnippet {
    // Both keys are required, and each "!!" throws if its key is absent.
    val result0 = UnfurlDetailsCodeSnippet(
         asObject()["anchor"]!!.parse_CodeSnippetAnchor(context),
         asObject()["lines"]!!.parse_List_CodeLine(context)
    )
    return result0
}
@Suppress("UNCHECKED_CAST")
fun UnfurlDetailsCodeSnippet.jsonify_UnfurlDetailsCodeSnippet(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    val v = this
    __builder.putValue("anchor") {
        value {
            v.anchor?.let { it.jsonify_CodeSnippetAnchor(this, __registry) }
        }
    }
    // Lines keep list order, and an empty list still writes an empty "lines" array.
    __builder.putArray("lines") {
        for (elem in v.lines) {
            pushValue {
                value {
                    elem.jsonify_CodeLine(this, __registry)
                }
            }
        }
    }
}
@Suppress("UNCHECKED_CAST")
fun JsonElement.parse_UnfurlDetailsRepositoryBranch(context: CallContext): UnfurlDetailsRepositoryBranch {
    // Fields are looked up by key, so the alphabetical order the serializer writes them in need
    // not match constructor order. Any missing key throws NullPointerException.
    val result0 = UnfurlDetailsRepositoryBranch(
         asObject()["project"]!!.parse_Ref_PR_Project(context),
         asObject()["repository"]!!.asValue().stringValue(),
         asObject()["branchHead"]!!.asValue().stringValue(),
         asObject()["deleted"]!!.asValue().boolValue()
    )
    return result0
}
@Suppress("UNCHECKED_CAST")
fun UnfurlDetailsRepositoryBranch.jsonify_UnfurlDetailsRepositoryBranch(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    val v = this
    __builder.put("branchHead", v.branchHead)
    __builder.put("deleted", v.deleted)
    __builder.put("project", v.project?.selector())
    __builder.put("repository", v.repository)
}
