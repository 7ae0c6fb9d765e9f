/*
 * Writes typeKey and id into a JSON object, then a scope entry whose nested value is filled
 * through the proxy's service registry only when scope is non-null.
 */
package circlet.client.api.impl

import circlet.platform.api.customFields.ExtendedTypeScope
import runtime.json.JsonBuilderContext

internal class RemoveCustomFieldPayload(val proxy: CustomFieldsServiceProxy, val typeKey: String, val id: String, val scope: ExtendedTypeScope?) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("typeKey", typeKey)
        jsonObjectNode.put("id", id)
        jsonObjectNode.putValue("scope") { val valueContext = this; valueContext.value { if (scope != null) jsonify_ExtendedTypeScope(scope, this, proxy.__service.registry) } }
    }
}
