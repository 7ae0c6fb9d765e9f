/*
 * Exposes jsonify_EventSubjectInfoDTO as a singleton Function3 value, so code that takes
 * serializers as functions can write an EventSubjectInfoDTO.
 */
package circlet.client.api.impl

import circlet.client.api.EventSubjectInfoDTO
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

public object EventSubjectInfoDTOSerializer : Function3<EventSubjectInfoDTO, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    public override fun invoke(value: EventSubjectInfoDTO, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        // The JSON is written into builder as a side effect, since invoke returns Unit.
        jsonify_EventSubjectInfoDTO(value, builder, registry)
    }
}
