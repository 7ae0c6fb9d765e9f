/*
 * Deserializes an HA_Dto from JSON by forwarding the element and CallContext to parse_HA_Dto.
 */
package circlet.client.api.impl

import circlet.platform.api.CallContext
import circlet.platform.api.httpApi.HA_Dto
import runtime.json.JsonElement

internal object HaDtoDeserializer : Function2<JsonElement, CallContext, HA_Dto> {
    override fun invoke(json: JsonElement, context: CallContext): HA_Dto = parse_HA_Dto(json, context)
}
