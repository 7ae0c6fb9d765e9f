/*
 * Converts JSON into an HA_Type by delegating to parse_HA_Type, and holds no state of its own.
 */
package circlet.client.api.impl

import circlet.platform.api.CallContext
import circlet.platform.api.httpApi.HA_Type
import runtime.json.JsonElement

internal object HaTypeDeserializer : Function2<JsonElement, CallContext, HA_Type> {
    override fun invoke(json: JsonElement, context: CallContext): HA_Type = parse_HA_Type(json, context)
}
