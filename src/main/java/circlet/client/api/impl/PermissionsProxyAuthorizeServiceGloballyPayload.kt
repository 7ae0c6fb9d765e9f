/*
 * Builds the JSON body for authorizing a service globally: serviceId plus two nullable rights
 * sets, rights and rejected. Each set is written by its own builder, which reads this payload's
 * field and the proxy's registry.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_Rights
import runtime.json.JsonBuilderContext

internal class PermissionsProxyAuthorizeServiceGloballyPayload(val proxy : PermissionsProxy, val serviceId : String, val rights : DTO_Rights?, val rejected : DTO_Rights?) : Function1<JsonBuilderContext, Unit> {
    public operator override fun invoke(obj: JsonBuilderContext): Unit {
        obj.put("serviceId", serviceId)
        // Both builders get the same instance, so rights and rejected are serialized with one
        // shared proxy registry.
        obj.putValue("rights", PermissionsProxyAuthorizeServiceGloballyPayloadRights(this))
        obj.putValue("rejected", PermissionsProxyAuthorizeServiceGloballyPayloadRejected(this))
    }
}
