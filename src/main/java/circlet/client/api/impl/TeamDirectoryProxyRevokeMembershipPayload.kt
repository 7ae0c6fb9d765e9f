/*
 * Always writes "id", and writes "till" only when a time is given.
 */
package circlet.client.api.impl

import circlet.platform.api.JodaDateTime
import circlet.platform.api.millis
import runtime.json.JsonBuilderContext

internal class TeamDirectoryProxyRevokeMembershipPayload(private val id: String, private val till: JodaDateTime?) : (JsonBuilderContext)-> Unit {
    override operator fun invoke(ctx: JsonBuilderContext) {
        ctx.put("id", id)
        // A null till leaves the key out entirely; otherwise the time goes out as its millis
        // number.
        if (till != null) ctx.put("till", till.millis)
    }
}
