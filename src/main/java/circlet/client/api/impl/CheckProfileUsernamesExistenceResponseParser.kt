/*
 * Parses the usernames-existence response into a string array by passing the JSON and call context
 * to the shared array parser.
 */
package circlet.client.api.impl

import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object CheckProfileUsernamesExistenceResponseParser : Function2<JsonElement, CallContext, Array<String>> {
    override fun invoke(json: JsonElement, context: CallContext): Array<String> {
        return parse_Array_String(json, context)
    }
}
