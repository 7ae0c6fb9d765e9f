/*
 * Turns the JSON reply of the update-location call into a non-null location reference by passing
 * the element and call context to parse_Ref_TD_Location.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Location
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

// region TeamDirectoryProxy.updateLocation

internal object UpdateLocationParser: (JsonElement, CallContext) -> Ref<TD_Location> {
    override fun invoke(json: JsonElement, context: CallContext): Ref<TD_Location> {
        return parse_Ref_TD_Location(json, context)
    }
}
// endregion
