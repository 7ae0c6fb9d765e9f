/*
 * Writes the request body for listing the enum-value authors of one custom field: batch info, type
 * key, field id, optional scope and an optional search query. Nested objects are serialized
 * through the proxy's service registry.
 */
package circlet.client.api.impl

import circlet.platform.api.customFields.ExtendedTypeScope
import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

internal class EnumValuesAuthorsPayload(private val proxy: CustomFieldsServiceProxy,
                                        private val batchInfo: BatchInfo?, 
                                        private val typeKey: String, 
                                        private val customFieldId: String, 
                                        private val scope: ExtendedTypeScope?, 
                                        private val query: String?) : (JsonBuilderContext) -> Unit { 
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
         jsonObjectNode.putValue("batchInfo"){value{val _ctx = this; batchInfo?.let{jsonify_BatchInfo(it, _ctx, proxy.__service.registry)}}}
         jsonObjectNode.put("typeKey", typeKey)
         jsonObjectNode.put("customFieldId", customFieldId)
         jsonObjectNode.putValue("scope"){value{val _ctx = this; scope?.let{jsonify_ExtendedTypeScope(it, _ctx, proxy.__service.registry)}}}
        // Unlike batchInfo and scope, whose keys are always written, a null query leaves the
        // "query" key out of the body entirely.
        query?.let{
            queryValue -> jsonObjectNode.put("query", queryValue)
        }
    }
}
