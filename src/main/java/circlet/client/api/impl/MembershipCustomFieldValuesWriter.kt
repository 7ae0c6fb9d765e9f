/*
 * Serializes a list of custom field input values into a JSON array for a membership payload, with
 * one pushed element per value in list order.
 */
package circlet.client.api.impl

import circlet.client.api.fields.CustomFieldInputValue
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

internal class MembershipCustomFieldValuesWriter(
    private val customFieldValues: List<CustomFieldInputValue>,
    private val payload: MembershipPayload,
    private val jsonObjectNode: JsonBuilderContext
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arrayContext: JsonArrayBuilderContext) {
        for (cfValue in customFieldValues) {
            // Each value gets its own pushed element, and the payload's proxy supplies the
            // registry that jsonify_CustomFieldInputValue needs.
            arrayContext.pushValue {
                value {
                    jsonify_CustomFieldInputValue(
                        cfValue,
                        this,
                        payload.proxy.__service.registry
                    )
                }
            }
        }
    }
}
