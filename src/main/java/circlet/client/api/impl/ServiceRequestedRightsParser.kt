/*
 * Reads a JSON element into a DTO_Rights by handing it, with the call context, to
 * parse_DTO_Rights.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_Rights
import circlet.platform.api.CallContext
import runtime.json.JsonElement

object ServiceRequestedRightsParser : (JsonElement, CallContext) -> DTO_Rights {
    override fun invoke(json: JsonElement, context: CallContext): DTO_Rights = parse_DTO_Rights(json, context)
}
