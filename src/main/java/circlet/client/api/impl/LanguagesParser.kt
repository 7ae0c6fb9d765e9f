/*
 * Parses a JSON response into a list of language references by passing the element and call
 * context to parse_List_Ref_TD_Language.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Language
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object LanguagesParser : (JsonElement, CallContext) -> List<Ref<TD_Language>>  {
    public override fun invoke(json: JsonElement, context: CallContext): List<Ref<TD_Language>>
        = parse_List_Ref_TD_Language(json, context)
}
