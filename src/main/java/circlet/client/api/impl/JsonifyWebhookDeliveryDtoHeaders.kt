/*
 * Turns the requestHeaders list into a JSON array with one entry per HttpHeaderDTO, each written
 * by jsonify_HttpHeaderDTO with the registry. Callers invoke the instance as a function on the
 * array builder.
 */
package circlet.client.api.impl

import circlet.client.api.HttpHeaderDTO
import circlet.client.api.WebhookDeliveryDTO
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

internal class JsonifyWebhookDeliveryDtoHeaders(
    private val requestHeaders: List<HttpHeaderDTO>,
    private val context: JsonBuilderContext,
    private val delivery: WebhookDeliveryDTO,
    private val registry: ExtendableSerializationRegistry
) : Function1<JsonArrayBuilderContext,Unit> {
    override fun invoke(array: JsonArrayBuilderContext) {
        // Headers are pushed in list order, so repeated header names stay as separate entries.
        requestHeaders.forEach { header ->
            array.pushValue { value { jsonify_HttpHeaderDTO(header, this, registry) } }
        }
    }
}
