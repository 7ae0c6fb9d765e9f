/*
 * Builds the JSON body for authorizing a service in one project: serviceId, projectId, then
 * nullable rights and rejected. The two nullable sets are written by separate builders that read
 * this payload's fields and its proxy.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_Rights
import runtime.json.JsonBuilderContext

internal class PermissionsProxyAuthorizeServiceInProjectPayload(val proxy : PermissionsProxy, val serviceId : String, val projectId : String, val rights : DTO_Rights?, val rejected : DTO_Rights?) : Function1<JsonBuilderContext, Unit> {
    public operator override fun invoke(obj: JsonBuilderContext): Unit {
        obj.put("serviceId", serviceId)
        obj.put("projectId", projectId)
        // Keys are written in the listed order; the rights and rejected values come from builders
        // that run with this instance.
        obj.putValue("rights", PermissionsProxyAuthorizeServiceInProjectPayloadRights(this))
        obj.putValue("rejected", PermissionsProxyAuthorizeServiceInProjectPayloadRejected(this))
    }
}
