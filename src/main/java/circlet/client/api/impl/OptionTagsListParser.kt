/*
 * Parses a JSON response into a list of GoToTag by handing it and the call context to
 * parse_List_GoToTag.
 */
package circlet.client.api.impl

import circlet.client.api.GoToTag
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object OptionTagsListParser : Function2<JsonElement, CallContext, List<GoToTag>> {
    override fun invoke(json: JsonElement, context: CallContext): List<GoToTag> =
        parse_List_GoToTag(json, context)
}
