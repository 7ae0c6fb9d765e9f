/*
 * Writes dto.eventTypes into a JSON array with one entry per event type, each written by
 * jsonify_WebhookEventType with the registry given at construction.
 */
package circlet.client.api.impl

import circlet.client.api.WebhookDTO
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyWebhookDtoEventTypes(private val dto: WebhookDTO, private val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(array: JsonArrayBuilderContext) {
        // Entry order follows iteration over eventTypes, and an empty collection gives an empty
        // array.
        dto.eventTypes.forEach { element ->
            array.pushValue { value { jsonify_WebhookEventType(element, this, registry) } }
        }
    }
}
