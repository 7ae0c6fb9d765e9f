/*
 * Wraps parse_List_EventTypeParametersInfoDTO as a function object, so the list parser can be
 * passed where a parser taking a JSON element and a call context is expected.
 */
package circlet.client.api.impl

import circlet.client.api.EventTypeParametersInfoDTO
import circlet.platform.api.CallContext
import runtime.json.JsonElement

private object SubscriptionEventTypesParser : (JsonElement, CallContext) -> List<EventTypeParametersInfoDTO> {
    
    override fun invoke(p1: JsonElement, p2: CallContext): List<EventTypeParametersInfoDTO> = parse_List_EventTypeParametersInfoDTO(p1, p2)
}
