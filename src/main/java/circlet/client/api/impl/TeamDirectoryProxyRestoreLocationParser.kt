/*
 * Decodes a location-restore response into a non-null reference to a TD_Location by delegating to
 * parse_Ref_TD_Location with the call context.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Location
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

object TeamDirectoryProxyRestoreLocationParser : (JsonElement, CallContext) -> (Ref<TD_Location>) {

    override fun invoke(json: JsonElement, context: CallContext): Ref<TD_Location> {
        return parse_Ref_TD_Location(json, context)
    }
}
