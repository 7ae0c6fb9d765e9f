/*
 * A singleton function object that reads an HA_Enum from a JsonElement through parse_HA_Enum.
 */
package circlet.client.api.impl

import circlet.platform.api.CallContext
import circlet.platform.api.httpApi.HA_Enum
import runtime.json.JsonElement

internal object HaEnumDeserializer : Function2<JsonElement, CallContext, HA_Enum> {
    override fun invoke(json: JsonElement, context: CallContext): HA_Enum = parse_HA_Enum(json, context)
}
