/*
 * Writes the constructor arguments as fields of one JSON object when invoked with a
 * JsonBuilderContext. typeKey and customFieldId are always written, while query, countRecords and
 * addedByProfileId are skipped when null.
 */
package circlet.client.api.impl

import circlet.client.api.fields.EnumValueOrdering
import circlet.platform.api.customFields.ExtendedTypeScope
import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

internal class OpenEnumValuesPayload(
    val proxy: CustomFieldsServiceProxy,
    val batchInfo: BatchInfo,
    val typeKey: String,
    val customFieldId: String,
    val query: String?,
    val ordering: EnumValueOrdering?,
    val countRecords: Boolean?,
    val addedByProfileId: String?,
    val scope: ExtendedTypeScope?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // Batch info is written by a separate writer given this whole payload.
        jsonObjectNode.putValue("batchInfo", OpenEnumValuesBatchInfo(this))
        jsonObjectNode.put("typeKey", typeKey)
        jsonObjectNode.put("customFieldId", customFieldId)
        if (query != null) {
            jsonObjectNode.put("query", query)
        }
        // The ordering key reaches putValue even when ordering is null; the lambda then writes
        // nothing and never reads the proxy's registry.
        jsonObjectNode.putValue("ordering") { val valueContext = this; if (ordering != null) jsonify_EnumValueOrdering(ordering, valueContext, proxy.__service.registry) }
        if (countRecords != null) {
            jsonObjectNode.put("countRecords", countRecords)
        }
        if (addedByProfileId != null) {
            jsonObjectNode.put("addedByProfileId", addedByProfileId)
        }
        // Unlike ordering, scope is wrapped in valueContext.value first.
        jsonObjectNode.putValue("scope") { val valueContext = this; valueContext.value { if (scope != null) jsonify_ExtendedTypeScope(scope, this, proxy.__service.registry) } }
    }
}
