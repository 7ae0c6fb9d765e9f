/*
 * Builds the JSON object body for the projects-with-details-by-member call, holding the proxy and
 * optional member that the nested member writer reads back.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileIdentifier

import runtime.json.JsonBuilderContext

@Suppress("UNUSED_EXPRESSION")
internal class ProjectsWithDetailsByMemberPayload(proxy : ProjectsProxy, member : ProfileIdentifier?) : (JsonBuilderContext) -> Unit {
    val proxy : ProjectsProxy = proxy
    val member : ProfileIdentifier? = member
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // The key is always put; when member is null the nested writer adds nothing inside it.
        jsonObjectNode.putValue("member", ProjectsWithDetailsByMemberMemberPayload(this))
    }
}
