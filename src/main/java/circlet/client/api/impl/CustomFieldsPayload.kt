/*
 * Writes the JSON request body for fetching the custom fields of one type key onto a supplied
 * builder, along with an archived flag and an optional scope.
 */
package circlet.client.api.impl

import circlet.platform.api.customFields.ExtendedTypeScope
import runtime.json.JsonBuilderContext

internal class CustomFieldsPayload(private val proxy: CustomFieldsServiceProxy,
                                   private val typeKey: String, 
                                   private val withArchived: Boolean, 
                                   private val scope: ExtendedTypeScope?) : (JsonBuilderContext) -> Unit { 
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
         jsonObjectNode.put("typeKey", typeKey)
         jsonObjectNode.put("withArchived", withArchived)
         // The scope key is written even when scope is null, and only its serialized value is
         // skipped.
         jsonObjectNode.putValue("scope"){value{val _ctx = this; scope?.let{jsonify_ExtendedTypeScope(it, _ctx, proxy.__service.registry)}}}
    }
}
