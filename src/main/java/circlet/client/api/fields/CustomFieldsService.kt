/*
 * Declares the suspending HTTP API for managing custom field definitions on extended types under
 * the custom-fields resource: listing extended types, creating, updating, archiving, restoring,
 * removing and reordering fields, and paging through filter values, open enum options and their
 * authors. Every call but extendedTypes is keyed by a typeKey path segment plus an
 * ExtendedTypeScope. Most read queries default that scope to Org, while every mutating call
 * requires it explicitly. Paged reads take a BatchInfo and return a Batch.
 */
package circlet.client.api.fields

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.Ref
import circlet.platform.api.annotations.Http
import circlet.platform.api.annotations.HttpApi
import circlet.platform.api.annotations.HttpApiDoc
import circlet.platform.api.annotations.Rest
import circlet.platform.api.customFields.ExtendedType
import circlet.platform.api.customFields.ExtendedTypeScope
import circlet.platform.api.customFields.ExtendedTypeScopeType
import runtime.batch.Batch
import runtime.batch.BatchInfo

@Suppress("RemoveRedundantBackticks")
@HttpApi(resource = "custom-fields")
interface CustomFieldsService {
    /**
     * Takes an ExtendedTypeScopeType rather than the ExtendedTypeScope that all other calls here
     * take.
     */
    @Rest.Query(path = "extended-types")
    @HttpApiDoc("Get all types that support custom fields.")
    suspend fun extendedTypes(scope: ExtendedTypeScopeType = ExtendedTypeScopeType.Org): List<ExtendedType>

    /**
     * type and defaultValue must be given, while description, constraint, access and
     * openEnumValuesModification accept null.
     */
    @Rest.Create(path = "{typeKey}/fields")
    @HttpApiDoc("Create custom field for a type.")
    suspend fun createCustomField(
        typeKey: String,
        name: String,
        description: String? = null,
        type: CFType,
        constraint: CFConstraint?,
        required: Boolean,
        private: Boolean,
        access: AccessType?,
        defaultValue: CFInputValue,
        openEnumValuesModification: CFEnumValuesModification? = null,
        scope: ExtendedTypeScope,
    ): Ref<CustomField>

    @Rest.Query(path = "{typeKey}/fields")
    @HttpApiDoc("Get custom fields for a type.")
    suspend fun customFields(typeKey: String, withArchived: Boolean = false, scope: ExtendedTypeScope = ExtendedTypeScope.Org): List<Ref<CustomField>>

    /**
     * Per the doc, a null parameter means leave unchanged, so this call cannot set a field
     * property to null.
     */
    @Rest.Update(path = "{typeKey}/fields/{id}")
    @HttpApiDoc("Update custom field for a type. Optional parameters will be ignored when not specified, and updated otherwise.")
    suspend fun updateCustomField(
        typeKey: String,
        id: String,
        name: String? = null,
        description: String? = null,
        constraint: CFConstraint? = null,
        required: Boolean? = null,
        private: Boolean? = null,
        access: AccessType? = null,
        defaultValue: CFInputValue? = null,
        enumValues: List<EnumValueData>? = null,
        openEnumValuesModification: CFEnumValuesModification? = null,
        scope: ExtendedTypeScope
    )

    @Rest.Delete(path = "{typeKey}/fields/{id}")
    @HttpApiDoc("Remove custom field for a type.")
    suspend fun removeCustomField(typeKey: String, id: String, scope: ExtendedTypeScope)

    /**
     * Archive and restore give a reversible alternative to removeCustomField; customFields omits
     * archived fields unless withArchived is true.
     */
    @Http.Post(path = "{typeKey}/fields/{id}/archive")
    @HttpApiDoc("Archive a custom field for a type.")
    suspend fun archiveCustomField(typeKey: String, id: String, scope: ExtendedTypeScope)

    @Http.Post(path = "{typeKey}/fields/{id}/restore")
    @HttpApiDoc("Restore custom field for a type.")
    suspend fun restoreCustomField(typeKey: String, id: String, scope: ExtendedTypeScope)

    /**
     * customFieldOrder holds field ids in the wanted order, e.g. ["b", "a"] puts field b before
     * field a.
     */
    @Http.Post(path = "{typeKey}/fields/reorder")
    @HttpApiDoc("Re-order custom fields. Pass IDs of the custom fields in the order you wish the custom fields to be.")
    suspend fun reorderCustomFields(typeKey: String, customFieldOrder: List<String>, scope: ExtendedTypeScope)

    /**
     * Pages the CFValue entries of one field, in Org scope by default; calculateTotal stays false
     * unless the caller sets it.
     */
    @Rest.Query(path = "{typeKey}/fields/{id}/filter-values")
    suspend fun customFieldFilterValues(batchInfo: BatchInfo, typeKey: String, id: String, scope: ExtendedTypeScope = ExtendedTypeScope.Org, calculateTotal: Boolean = false): Batch<CFValue>

    /**
     * Results are sorted by ordering, NAME_ASC unless given; query, countRecords and
     * addedByProfileId default to null.
     */
    @Rest.Query(path = "{typeKey}/enum-values/{customFieldId}")
    @HttpApiDoc("Get a page of options for custom field of `Select from options` type with `New options can be added on the fly` flag set.")
    suspend fun openEnumValues(
        batchInfo: BatchInfo,
        typeKey: String,
        customFieldId: String,
        query: String? = null,
        ordering: EnumValueOrdering = EnumValueOrdering.NAME_ASC,
        countRecords: Boolean? = null,
        addedByProfileId: String? = null,
        scope: ExtendedTypeScope = ExtendedTypeScope.Org,
    ): Batch<EnumValueData>

    /**
     * Input options may have a null id; the returned list holds the records as saved.
     */
    @Rest.Create(path = "{typeKey}/enum-values/{customFieldId}")
    @HttpApiDoc("Add new option to custom field of `Select from options` type. Options can only be added via this API call if custom field has the `New options can be added on the fly` flag set. Returns saved records.")
    suspend fun addOpenEnumValues(
        typeKey: String,
        customFieldId: String,
        valuesToAdd: List<EnumValueData>,
        scope: ExtendedTypeScope,
    ): List<EnumValueData>

    /**
     * Pages TD_MemberProfile references for one customFieldId; unlike openEnumValues, scope has no
     * default and must be passed.
     */
    suspend fun enumValuesAuthors(
        batchInfo: BatchInfo,
        typeKey: String,
        customFieldId: String,
        scope: ExtendedTypeScope,
        query: String? = null,
    ): Batch<Ref<TD_MemberProfile>>
}
