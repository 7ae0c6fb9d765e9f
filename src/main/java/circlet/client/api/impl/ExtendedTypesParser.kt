/*
 * Parses a JSON response into a list of ExtendedType values by delegating to
 * parse_List_ExtendedType with the call context.
 */
package circlet.client.api.impl

import circlet.platform.api.CallContext
import circlet.platform.api.customFields.ExtendedType
import runtime.json.JsonElement

internal object ExtendedTypesParser : (JsonElement, CallContext) -> List<ExtendedType> { 
    override fun invoke(json: JsonElement, context: CallContext) = parse_List_ExtendedType(json, context)
}
