/*
 * Builds the body for adding a team as a member: the project goes through a value writer, while
 * teamId is put directly as a string.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class AddMemberTeamPayload(
    val proxy: ProjectsProxy,
    val project: circlet.client.api.ProjectIdentifier?,
    private val teamId: kotlin.String
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(node: JsonBuilderContext) {
        node.putValue("project", AddMemberTeamProjectValue(this))
        node.put("teamId", teamId)
    }
}
