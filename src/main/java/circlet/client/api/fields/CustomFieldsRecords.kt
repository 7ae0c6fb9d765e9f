/*
 * Declares the suspending HTTP API, under the custom-fields resource, for reading and writing the
 * custom field values stored per entity of an extended type. Reads are keyed by typeKey and
 * optionally entityId and default to the Org scope; the single write replaces values for one
 * entity and needs an explicit scope.
 */
package circlet.client.api.fields

import circlet.platform.api.Ref
import circlet.platform.api.annotations.HttpApi
import circlet.platform.api.annotations.HttpApiDoc
import circlet.platform.api.annotations.Rest
import circlet.platform.api.customFields.ExtendedTypeScope
import runtime.batch.Batch
import runtime.batch.BatchInfo

@Suppress("RemoveRedundantBackticks")
@HttpApi(resource = "custom-fields")
interface CustomFieldsRecords {
    /**
     * Paged through batchInfo; per the doc, a null extendedEntityIds leaves the result unfiltered
     * by entity.
     */
    @Rest.Query(path = "{typeKey}/all-values", displayName = "Get All Values")
    @HttpApiDoc("Get all custom field values for a type. Optionally, extendedEntityIds can be used to get data for one or more entity ids.")
    suspend fun customFieldsRecords(
        batchInfo: BatchInfo,
        typeKey: String,
        extendedEntityIds: List<String>?,
        scope: ExtendedTypeScope = ExtendedTypeScope.Org,
    ): Batch<Ref<CustomFieldsRecord>>

    @Rest.Get(path = "{typeKey}/{entityId}/values")
    @HttpApiDoc("Get custom field value for a type and entity id.")
    suspend fun customFieldRecord(typeKey: String, entityId: String, scope: ExtendedTypeScope = ExtendedTypeScope.Org): Ref<CustomFieldsRecord>

    /**
     * entityId comes before typeKey here, the reverse of the path order, so positional calls must
     * follow this parameter order.
     */
    @Rest.Update(path = "{typeKey}/{entityId}/values")
    @HttpApiDoc("Update custom field value(s) for a type and entity id.")
    suspend fun updateCustomFieldValues(entityId: String, typeKey: String, values: List<CustomFieldInputValue>, scope: ExtendedTypeScope)
}
