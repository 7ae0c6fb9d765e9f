/*
 * Holds the arguments of one createDiscussionHttp call and writes them as fields of the request
 * object when invoked with a JSON builder. The diff context and the project are written by helper
 * payload classes that receive this instance.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectIdentifier
import circlet.code.api.DiffContext
import runtime.json.JsonBuilderContext

/**
 * Builds the JSON body of createDiscussionHttp: the anchor's parts as separate fields, with the
 * project and the diff context written through the proxy's registry.
 */
internal class CodeReviewServiceProxyCreateDiscussionHttpPayload(
    val proxy: CodeReviewServiceProxy,
    private val text: String,
    private val diffContext: DiffContext?,
    val project: ProjectIdentifier,
    private val repository: String,
    private val revision: String,
    private val filename: String?,
    private val line: Int?,
    private val oldLine: Int?,
    private val pending: Boolean
) : (JsonBuilderContext) -> Unit {
    /**
     * Fields are written in a fixed order. Nullable values are skipped rather than written as
     * null, so an absent value leaves no key in the object.
     */
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("text", text)
        if (diffContext != null)
            // The helper gets this payload and the same builder context.
            jsonObjectNode.putValue("diffContext", CodeReviewServiceProxyCreateDiscussionHttpPayloadDiffContext(diffContext, this, jsonObjectNode))
        // project is always written, unlike diffContext; its helper receives only this payload.
        jsonObjectNode.putValue("project", CodeReviewServiceProxyCreateDiscussionHttpPayloadProject(this))
        jsonObjectNode.put("repository", repository)
        jsonObjectNode.put("revision", revision)
        if (filename != null) jsonObjectNode.put("filename", filename)
        if (line != null) jsonObjectNode.put("line", line)
        if (oldLine != null) jsonObjectNode.put("oldLine", oldLine)
        jsonObjectNode.put("pending", pending)
    }
}
