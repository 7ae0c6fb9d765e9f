/*
 * Packages jsonify_EventTypeInfoDTO as a Function3 object, so callers can hold the
 * EventTypeInfoDTO writer as a plain function value.
 */
package circlet.client.api.impl

import circlet.client.api.EventTypeInfoDTO
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

public object EventTypeInfoDTOSerializer : Function3<EventTypeInfoDTO, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    public override fun invoke(value: EventTypeInfoDTO, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        // Output goes into builder rather than being returned, and registry is forwarded
        // untouched.
        jsonify_EventTypeInfoDTO(value, builder, registry)
    }
}
