/*
 * Fills the acceptedHttpResponseCodes JSON array from the owning update payload.
 */
package circlet.client.api.impl

import runtime.json.JsonArrayBuilderContext

internal class UpdateWebhookEndpointAcceptedCodes(
    val outer: UpdateWebhookEndpointPayload
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(p1: JsonArrayBuilderContext) {
        // Pushes codes in list order; an empty list gives an empty array.
        for (element in outer.acceptedHttpResponseCodes) {
            p1.push(element)
        }
    }
}
