/*
 * Writes typeKey, the field order and a scope entry into a JSON object when invoked; the nested
 * scope writer runs only when scope is non-null.
 */
package circlet.client.api.impl

import circlet.platform.api.customFields.ExtendedTypeScope
import runtime.json.JsonBuilderContext

internal class ReorderCustomFieldsPayload(
    val proxy: CustomFieldsServiceProxy,
    val typeKey: String,
    val customFieldOrder: List<String>,
    val scope: ExtendedTypeScope?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("typeKey", typeKey)
        // Ids are pushed in list order, so an empty list yields an empty array.
        jsonObjectNode.putArray("customFieldOrder") { val arrayContext = this; customFieldOrder.forEach { arrayContext.push(it) } }
        jsonObjectNode.putValue("scope") { val valueContext = this; valueContext.value { if (scope != null) jsonify_ExtendedTypeScope(scope, this, proxy.__service.registry) } }
    }
}
