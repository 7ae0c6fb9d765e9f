/*
 * Parses a JSON response into a list of ContactDetailsResponse values by delegating to
 * parse_List_ContactDetailsResponse with the call context.
 */
package circlet.client.api.impl

import circlet.client.api.ContactDetailsResponse
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object M2ProxyContactDetailsParser : (JsonElement, CallContext) -> List<ContactDetailsResponse> {
    override
    fun invoke(element: JsonElement, context: CallContext): List<ContactDetailsResponse> {
        return parse_List_ContactDetailsResponse(element, context)
    }
}
