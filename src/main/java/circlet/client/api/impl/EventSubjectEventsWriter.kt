/*
 * Writes each event type of an EventSubjectInfoDTO as one element of a JSON array. Each element is
 * serialized by jsonify_EventTypeInfoDTO with the registry given at construction.
 */
package circlet.client.api.impl

import circlet.client.api.EventSubjectInfoDTO
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

private class EventSubjectEventsWriter(
    private val subject: EventSubjectInfoDTO,
    private val registry: ExtendableSerializationRegistry,
) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        // Elements follow the order of subject.events, and an empty list writes an empty array.
        for (event in subject.events) {
            receiver.pushValue { val valueContext = this; valueContext.value { val builder = this; jsonify_EventTypeInfoDTO(event, builder, registry) } }
        }
    }
}
