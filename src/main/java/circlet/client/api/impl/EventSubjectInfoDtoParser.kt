/*
 * Wraps parse_EventSubjectInfoDTO as a stateless Function2 object that turns a JsonElement and
 * CallContext into an EventSubjectInfoDTO.
 */
package circlet.client.api.impl

import circlet.client.api.EventSubjectInfoDTO
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object EventSubjectInfoDtoParser : Function2<JsonElement, CallContext, EventSubjectInfoDTO> {
    /**
     * Returns the parsed DTO directly, without catching exceptions.
     */
    override fun invoke(
        json: JsonElement,
        context: CallContext
    ): EventSubjectInfoDTO = parse_EventSubjectInfoDTO(json, context)
}
