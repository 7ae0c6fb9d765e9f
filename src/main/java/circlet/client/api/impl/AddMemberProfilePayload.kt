/*
 * Builds the JSON body with project and profile fields, handing each field to a value writer that
 * reads back this payload's public properties.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class AddMemberProfilePayload(
    val proxy: ProjectsProxy,
    val project: circlet.client.api.ProjectIdentifier?,
    val profile: circlet.client.api.ProfileIdentifier?
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(node: JsonBuilderContext) {
        node.putValue("project", AddMemberProfileProjectValue(this))
        node.putValue("profile", AddMemberProfileProfileValue(this))
    }
}
