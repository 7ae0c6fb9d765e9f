/*
 * Serializes webhook event types into a JSON array builder: each array entry becomes one pushed
 * element, in array order, written by jsonify_WebhookEventType with the registry.
 */
package circlet.client.api.impl

import circlet.client.api.WebhookEventType
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

private class JsonifyWebhookEventTypeArray(
    private val types: Array<WebhookEventType>,
    private val registry: ExtendableSerializationRegistry
) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(arr: JsonArrayBuilderContext) {
        for (type in types) {
            arr.pushValue {
                value {
                    // The receiver of the value block is passed as the target, so the type's JSON
                    // lands in the current element.
                    jsonify_WebhookEventType(
                        type,
                        this,
                        registry
                    )
                }
            }
        }
    }
}
