/*
 * Builds a flat JSON body holding projectId and teamId as plain strings, with no proxy or registry
 * involved.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class AddTeamPayload(private val projectId: kotlin.String, private val teamId: kotlin.String) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(node: JsonBuilderContext) {
        node.put("projectId", projectId)
        node.put("teamId", teamId)
    }
}
