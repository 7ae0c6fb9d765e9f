/*
 * Wraps parse_TD_LocationEquipmentTypeRecord in a singleton object so it can be passed around as
 * one shared (JsonElement, CallContext) function value.
 */
package circlet.client.api.impl

import circlet.client.api.TD_LocationEquipmentTypeRecord
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ParseRefTDLocationEquipmentTypeRecord : (JsonElement, CallContext) -> TD_LocationEquipmentTypeRecord {
    override fun invoke(json: JsonElement, context: CallContext): TD_LocationEquipmentTypeRecord {
        return parse_TD_LocationEquipmentTypeRecord(json, context)
    }
}
