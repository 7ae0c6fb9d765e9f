/*
 * Wraps the DraftPublicationDetails parser as a reusable function object taking JSON and call
 * context.
 */
package circlet.client.api.impl

import circlet.client.api.DraftPublicationDetails
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object DraftPublicationDetailsDeserializer : Function2<JsonElement, CallContext, DraftPublicationDetails> {
    override fun invoke(json: JsonElement, context: CallContext): DraftPublicationDetails {
        // Delegates all parsing to parse_DraftPublicationDetails, passing both arguments
        // unchanged.
        return parse_DraftPublicationDetails(json, context)
    }
}
