/*
 * Turns a JSON response into a list of custom-field references by delegating to
 * parse_List_Ref_CustomField with the call context.
 */
package circlet.client.api.impl

import circlet.client.api.fields.CustomField
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object CustomFieldsParser : (JsonElement, CallContext) -> List<Ref<CustomField>> { 
    override fun invoke(json: JsonElement, context: CallContext) = parse_List_Ref_CustomField(json, context)
}
