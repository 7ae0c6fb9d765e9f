/*
 * Builds a JSON array of custom field input values, one pushed element per list entry in list
 * order, each serialized by jsonify_CustomFieldInputValue with the proxy's registry.
 */
package circlet.client.api.impl

import circlet.client.api.fields.CustomFieldInputValue
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

internal class UpdateProfileCustomFields(
        val customFieldValues: List<CustomFieldInputValue>,
        val payload: ProfilesProxyUpdateProfilePayload,
        val jsonObjectNode: JsonBuilderContext
) : (JsonArrayBuilderContext) -> Unit {

    override fun invoke(receiver: JsonArrayBuilderContext) {
        for (cf in customFieldValues) {
            // An empty list pushes no elements.
            receiver.pushValue {
                value { jsonify_CustomFieldInputValue(cf, this, payload.proxy.__service.registry) }
            }
        }
    }
}
