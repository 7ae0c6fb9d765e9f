/*
 * Turns a JSON response into an array of location equipment types, with the element and call
 * context going straight to parse_Array_TD_LocationEquipmentType.
 */
package circlet.client.api.impl

import circlet.client.api.TD_LocationEquipmentType
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object LocationEquipmentTypesParser : (JsonElement, CallContext) -> Array<TD_LocationEquipmentType>  {
    public override fun invoke(json: JsonElement, context: CallContext): Array<TD_LocationEquipmentType>
        = parse_Array_TD_LocationEquipmentType(json, context)
}
