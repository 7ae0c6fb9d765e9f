/*
 * Parses a JsonElement into an EventTypeParametersInfoDTO with a singleton function object that
 * returns whatever parse_EventTypeParametersInfoDTO produces.
 */
package circlet.client.api.impl

import circlet.client.api.EventTypeParametersInfoDTO
import circlet.platform.api.CallContext
import runtime.json.JsonElement

object EventTypeParametersInfoDTOParser : (JsonElement, CallContext) -> EventTypeParametersInfoDTO {
    /**
     * Any exception thrown by the parse function propagates unchanged, because no handling is
     * added here.
     */
    override fun invoke(json: JsonElement, context: CallContext): EventTypeParametersInfoDTO {
        return parse_EventTypeParametersInfoDTO(json, context)
    }
}
