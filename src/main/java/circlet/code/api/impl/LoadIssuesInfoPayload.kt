/*
 * Writes the arguments of a load-issues request into a JSON object; the project field is passed to
 * LoadIssuesInfoProjectValue, which reads the project and proxy back from this payload.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class LoadIssuesInfoPayload(
    val proxy: CodeIssuesServiceProxy,
    val project: ProjectKey?,
    val repository: String,
    val branch: String?,
    val count: Int
) : (JsonBuilderContext) -> Unit {
    override fun invoke(payloadValue: JsonBuilderContext) {
        payloadValue.putValue("project", LoadIssuesInfoProjectValue(this))
        payloadValue.put("repository", repository)
        // A null branch leaves the key out rather than writing a null value.
        branch?.let { payloadValue.put("branch", it) }
        payloadValue.put("count", count)
    }
}
