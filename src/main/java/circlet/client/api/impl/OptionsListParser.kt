/*
 * Converts a JSON response into a list of GotoBatchWithTag, delegating to
 * parse_List_GotoBatchWithTag with the given call context.
 */
package circlet.client.api.impl

import circlet.client.api.GotoBatchWithTag
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object OptionsListParser : Function2<JsonElement, CallContext, List<GotoBatchWithTag>> {
    override fun invoke(json: JsonElement, context: CallContext): List<GotoBatchWithTag> =
        parse_List_GotoBatchWithTag(json, context)
}
