/*
 * Turns a JSON response into a list of DTO_ServiceRights by passing the element and call context
 * to parse_List_DTO_ServiceRights.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_ServiceRights
import circlet.platform.api.CallContext
import runtime.json.JsonElement

object ProjectServicesRightsParser : (JsonElement, CallContext) -> List<DTO_ServiceRights> {
    override fun invoke(json: JsonElement, context: CallContext): List<DTO_ServiceRights> = parse_List_DTO_ServiceRights(json, context)
}
