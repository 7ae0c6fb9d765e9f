/*
 * Wraps parse_EventTypeParameterInfoDTO in a stateless Function2 singleton, mapping a JsonElement
 * and a CallContext to an EventTypeParameterInfoDTO.
 */
package circlet.client.api.impl

import circlet.client.api.EventTypeParameterInfoDTO
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object EventTypeParameterInfoDTOParser : Function2<JsonElement, CallContext, EventTypeParameterInfoDTO> {
  override fun invoke(json: JsonElement, context : CallContext): EventTypeParameterInfoDTO {
    // Passes both arguments through and returns the parsed result directly.
    return parse_EventTypeParameterInfoDTO(json, context)
  }
}
