/*
 * Writes a request body naming a team and then a member, both non-null strings.
 */
package circlet.client.api.impl

import kotlin.jvm.functions.Function1
import runtime.json.JsonBuilderContext

internal class RemoveTeamAdminPayload(val team: String, val member: String) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(builder: JsonBuilderContext) {
        builder.put("team", team)
        builder.put("member", member)
    }
}
