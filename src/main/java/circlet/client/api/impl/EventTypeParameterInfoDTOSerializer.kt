/*
 * Turns jsonify_EventTypeParameterInfoDTO into a singleton Function3, so an
 * EventTypeParameterInfoDTO writer can be stored or passed like any other function value.
 */
package circlet.client.api.impl

import circlet.client.api.EventTypeParameterInfoDTO
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

public object EventTypeParameterInfoDTOSerializer : Function3<EventTypeParameterInfoDTO, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    public override fun invoke(value: EventTypeParameterInfoDTO, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        // All three arguments are forwarded in order, and whatever the delegate writes lands in
        // builder.
        jsonify_EventTypeParameterInfoDTO(value, builder, registry)
    }
}
