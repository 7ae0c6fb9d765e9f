/*
 * Parses a JSON response into a list of chat reader references by delegating to
 * parse_List_Ref_M2ChatReader with the call context.
 */
package circlet.client.api.impl

import circlet.client.api.M2ChatReader
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object M2ProxyPinnedContactsParser : Function2<JsonElement, CallContext, List<Ref<M2ChatReader>>> {
    public override fun invoke(json: JsonElement, context: CallContext): List<Ref<M2ChatReader>> =
        parse_List_Ref_M2ChatReader(json, context)
}
