/*
 * Writes a list of HTTP header DTOs into a JSON array. When invoked with an array builder, it
 * pushes one element per header in list order, and jsonify_HttpHeaderDTO fills each element using
 * the shared registry.
 */
package circlet.client.api.impl

import circlet.client.api.HttpHeaderDTO
import circlet.client.api.WebhookDeliveryDTO
import circlet.platform.api.serialization.ExtendableSerializationRegistry

internal class WebhookDeliveryHeadersJsonWriter(
   private val responseHeaders: List<HttpHeaderDTO>,
   private val withBuilder: runtime.json.JsonBuilderContext,
   private val deliveryDto: WebhookDeliveryDTO,
   private val registry: ExtendableSerializationRegistry) : Function1<runtime.json.JsonArrayBuilderContext, Unit> {
    override operator fun invoke(builder: runtime.json.JsonArrayBuilderContext) {
        // An empty header list adds no elements, so the array stays empty.
        for (responseHeaderValue in responseHeaders) {
            builder.pushValue {
                value {
                    jsonify_HttpHeaderDTO(responseHeaderValue, this, registry)
                }
            }
        }
    }
}
