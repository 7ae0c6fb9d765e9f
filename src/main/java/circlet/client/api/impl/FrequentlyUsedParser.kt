/*
 * Turns a JSON response into a list of strings.
 */
package circlet.client.api.impl

import circlet.platform.api.CallContext
import runtime.json.JsonElement

// JSON PARSER

internal object FrequentlyUsedParser : Function2<JsonElement, CallContext, List<String>> {
    /**
     * Delegates the whole conversion to parse_List_String, passing the call context along.
     */
    public override fun invoke(json: JsonElement, context: CallContext): List<String> =
        parse_List_String(json, context)
}
