/*
 * Holds the same fields that the proxy's updateCustomFieldValues sends, as a function object, so
 * the request body can be built later by invoking it on a JsonBuilderContext.
 */
package circlet.client.api.impl

import circlet.client.api.fields.CustomFieldInputValue
import circlet.platform.api.customFields.ExtendedTypeScope
import runtime.json.JsonBuilderContext

// Builds the JSON request body for updateCustomFieldValues.
internal class UpdateCustomFieldValuesPayload(
    private val proxy: CustomFieldsRecordsProxy,
    private val entityId: String,
    private val typeKey: String,
    private val values: List<CustomFieldInputValue>,
    private val scope: ExtendedTypeScope?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("entityId", this.entityId)
        jsonObjectNode.put("typeKey", this.typeKey)
        // Serialization uses the registry of the proxy's service, so the payload depends on the
        // proxy it was built with.
        jsonObjectNode.putArray("values") { values.forEach { pushValue { value { jsonify_CustomFieldInputValue(it, this, proxy.__service.registry) } } } }
        // Scope is nullable here; a null scope skips the jsonify call and leaves the value block
        // empty.
        jsonObjectNode.putValue("scope") { value { this@UpdateCustomFieldValuesPayload.scope?.let { jsonify_ExtendedTypeScope(it, this, proxy.__service.registry) } } }
    }
}
