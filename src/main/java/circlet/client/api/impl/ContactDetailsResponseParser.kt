/*
 * Adapts parse_ContactDetailsResponse into a function object of type (JsonElement, CallContext) ->
 * ContactDetailsResponse, so the parser can be passed around as a value.
 */
package circlet.client.api.impl

import circlet.client.api.ContactDetailsResponse
import circlet.platform.api.CallContext
import runtime.json.JsonElement

private object ContactDetailsResponseParser : (JsonElement, CallContext) -> ContactDetailsResponse {

    override fun invoke(json: JsonElement, context: CallContext): ContactDetailsResponse = parse_ContactDetailsResponse(json, context)
}
