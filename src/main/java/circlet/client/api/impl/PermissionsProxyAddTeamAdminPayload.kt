/*
 * Writes a two-key JSON object, team then member, from the strings given at construction. Unlike
 * the other payloads, it needs no proxy or registry.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

class PermissionsProxyAddTeamAdminPayload(val team : String, val member : String) : Function1<JsonBuilderContext, Unit> {
    public operator override fun invoke(obj: JsonBuilderContext): Unit {
        obj.put("team", team)
        obj.put("member", member)
    }
}
