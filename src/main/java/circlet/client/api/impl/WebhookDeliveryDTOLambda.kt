/*
 * Serializes one webhook delivery as an array element: jsonify_WebhookDeliveryDTO is called inside
 * the value block with that block's receiver and the outer list lambda's registry.
 */
package circlet.client.api.impl

import circlet.client.api.WebhookDeliveryDTO
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class WebhookDeliveryDTOLambda(
    val dto: WebhookDeliveryDTO,
    val outer: WebhookDeliveryDTOListLambda,
    val arrayContext: JsonArrayBuilderContext
) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(pushValue: JsonValueBuilderContext) {
        pushValue.value { jsonify_WebhookDeliveryDTO(dto, this, outer.registry) }
    }
}
