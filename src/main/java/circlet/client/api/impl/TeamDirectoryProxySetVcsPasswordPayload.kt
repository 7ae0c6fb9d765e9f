/*
 * Writes profileId and then password as plain string fields of the JSON body, both on every call.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class TeamDirectoryProxySetVcsPasswordPayload(private val profileId: String, private val password: String) : (JsonBuilderContext)-> Unit {
    override operator fun invoke(ctx: JsonBuilderContext) {
        ctx.put("profileId", profileId)
        ctx.put("password", password)
    }
}
