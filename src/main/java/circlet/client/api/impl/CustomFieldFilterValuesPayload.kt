/*
 * Builds the JSON request body for a custom-field filter-values call: batch info, type key, field
 * id, optional scope and a calculateTotal flag. Each argument is captured at construction and
 * written when the builder invokes the payload, and nested objects are serialized through the
 * proxy's service registry.
 */
package circlet.client.api.impl

import circlet.platform.api.customFields.ExtendedTypeScope
import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

internal class CustomFieldFilterValuesPayload(val proxy: CustomFieldsServiceProxy,
                                              val batchInfo: BatchInfo?, 
                                              private val typeKey: String, 
                                              private val id: String, 
                                              private val scope: ExtendedTypeScope?, 
                                              private val calculateTotal: Boolean) : (JsonBuilderContext) -> Unit { 
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
         // The batchInfo key is always written, and a null batchInfo only leaves its value block
         // empty.
         jsonObjectNode.putValue("batchInfo"){value{val _ctx = this; batchInfo?.let{jsonify_BatchInfo(it, _ctx, proxy.__service.registry)}}}
         jsonObjectNode.put("typeKey", typeKey)
         jsonObjectNode.put("id", id)
         jsonObjectNode.putValue("scope"){value{val _ctx = this; scope?.let{jsonify_ExtendedTypeScope(it, _ctx, proxy.__service.registry)}}}
         jsonObjectNode.put("calculateTotal", calculateTotal)
    }
}
