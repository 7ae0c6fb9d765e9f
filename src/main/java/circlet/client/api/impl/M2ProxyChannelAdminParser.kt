/*
 * Turns a JSON response element into a nullable CPrincipal by passing it and the call context to
 * parse_CPrincipal.
 */
package circlet.client.api.impl

import circlet.client.api.CPrincipal
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object M2ProxyChannelAdminParser : (JsonElement, CallContext) -> CPrincipal? {
    override
    fun invoke(element: JsonElement, context: CallContext): CPrincipal? {
        return parse_CPrincipal(element, context)
    }
}
