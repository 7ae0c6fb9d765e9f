/*
 * Holds jsonify_EventTypeParametersInfoDTO as a singleton Function3, giving callers a function
 * value that serializes an EventTypeParametersInfoDTO.
 */
package circlet.client.api.impl

import circlet.client.api.EventTypeParametersInfoDTO
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

public object EventTypeParametersInfoDTOSerializer : Function3<EventTypeParametersInfoDTO, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    public override fun invoke(
        value: EventTypeParametersInfoDTO,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) {
        // The call writes into the given builder and returns nothing, so the caller reads the
        // result from builder afterwards.
        jsonify_EventTypeParametersInfoDTO(value, builder, registry)
    }
}
