/*
 * Pushes each webhook DTO into a JSON array as its own element, in array order, using
 * jsonify_WebhookWithIdDTO and the shared registry.
 */
package circlet.client.api.impl

import circlet.client.api.WebhookWithIdDTO
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

private class JsonifyWebhookWithIdDTOArray(
    private val dtos: Array<WebhookWithIdDTO>,
    private val registry: ExtendableSerializationRegistry
) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(arr: JsonArrayBuilderContext) {
        // A two-entry array yields two pushed elements in the same order; an empty array yields
        // none.
        for (dto in dtos) {
            arr.pushValue {
                value {
                    jsonify_WebhookWithIdDTO(
                        dto,
                        this,
                        registry
                    )
                }
            }
        }
    }
}
