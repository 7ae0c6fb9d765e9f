/*
 * Wraps parse_EventTypeInfoDTO in a stateless Function2 singleton that turns a JsonElement plus a
 * CallContext into an EventTypeInfoDTO.
 */
package circlet.client.api.impl

import circlet.client.api.EventTypeInfoDTO
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object EventTypeInfoDTOParser : Function2<JsonElement, CallContext, EventTypeInfoDTO> {
  override fun invoke(json: JsonElement, context : CallContext): EventTypeInfoDTO {
    // Returns whatever parse_EventTypeInfoDTO yields, unchanged.
    return parse_EventTypeInfoDTO(json, context)
  }
}
