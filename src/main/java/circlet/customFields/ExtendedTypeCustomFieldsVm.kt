/*
 * Loads the custom fields of one extended type and scope into customFieldRefs, and sends create,
 * update, delete, archive, restore and reorder requests through the custom fields service. The
 * load reruns whenever refreshSignal fires, and each Loaded result replaces customFieldRefs.
 * Per-field order subscriptions keep that list sorted when a field's order changes. Reordering
 * stays local until applyNewOrder sends the current list's ids. Of the mutating methods, only
 * delete reloads the list itself.
 */
package circlet.customFields

import circlet.client.api.fields.AccessType
import circlet.client.api.fields.CustomField
import circlet.client.api.impl.customFieldsService
import circlet.platform.api.Ref
import circlet.platform.api.customFields.ExtendedType
import circlet.platform.api.customFields.ExtendedTypeKey
import circlet.platform.api.customFields.ExtendedTypeScope
import circlet.platform.client.KCircletClient
import circlet.platform.client.property
import libraries.coroutines.extra.launch
import libraries.coroutines.extra.Lifetime
import libraries.priratia.PriraTia
import runtime.reactive.LoadingValue
import runtime.reactive.Property
import runtime.reactive.filterNotNull
import runtime.reactive.isLoading
import runtime.reactive.load
import runtime.reactive.map
import runtime.reactive.mutableProperty
import runtime.reactive.view
import runtime.reactive.property.map
import runtime.Ui

class ExtendedTypeCustomFieldsVm(
    val lifetime: Lifetime,
    val client: KCircletClient,
    val extendedType: ExtendedType,
    val manageScreenDescription: String,
    val hasManageFieldsPermission: () -> Boolean,
    val scope: ExtendedTypeScope = ExtendedTypeScope.Org
) {
    /**
     * Every service call takes its scope from this key, so requests always use the constructor's
     * scope.
     */
    private val extendedTypeKey: ExtendedTypeKey = ExtendedTypeKey(extendedType.key, scope)
    val customFieldRefs = mutableProperty<List<Ref<CustomField>>>(emptyList())

    /**
     * The value is always Unit and never changes, so refresh has to force a notification to rerun
     * the load.
     */
    private val refreshSignal = Property.createMutable(Unit)

    /**
     * Reruns the fetch each time refreshSignal notifies; the signal's value itself is ignored.
     */
    private val loadingProp = lifetime.load(refreshSignal) { _ ->
        client.api
            .customFieldsService()
            .customFields(extendedType.key, true, extendedTypeKey.scope)
    }

    val isLoading = lifetime.map(loadingProp) { it.isLoading() }

    init {
        // Keeps only Loaded results and unwraps them to the field list, so loading and failure
        // states emit nothing here.
        val fieldsFlow = loadingProp.map {
            it as? LoadingValue.Loaded<List<Ref<CustomField>>>
        }.filterNotNull().map {
            it.value
        }

        // Re-sort the fields whenever the order of one of them changes
        fieldsFlow.view(lifetime) { lifetime: Lifetime, fields ->
            fields.forEach {
                // Maps each field's property to its order and runs the resorter on every emission,
                // using the lifetime that view supplies for this list.
                lifetime.map(it.property(), CustomFieldOrder).forEach(lifetime, CustomFieldsResorter(this, lifetime))
            }
        }


        // On the Ui dispatcher, copies each Loaded list into customFieldRefs, which discards any
        // local reorder not yet sent; failures and other states keep the previous list.
        launch(lifetime, Ui) {
            loadingProp.forEach(lifetime) { loadingValue ->
                when (loadingValue) {
                    is LoadingValue.Loaded -> {
                        customFieldRefs.value = loadingValue.value
                    }

                    is LoadingValue.Failure -> {
                    }

                    else -> {

                    }
                }
            }
            // A field created elsewhere arrives as an arena update with an unknown id and reloads the list.
            watchCustomFieldUpdates()
        }
    }

    /**
     * The name is trimmed, a blank description becomes null, and a type must be chosen or the !!
     * throws; the flag after required is true for every access type except PUBLIC.
     */
    suspend fun create(customFieldModel: CustomFieldVM) {
        client.api
            .customFieldsService()
            .createCustomField(
                extendedType.key,
                customFieldModel.name.value.trim(),
                customFieldModel.description.value.trim().ifEmpty { null },
                customFieldModel.type.value!!,
                customFieldModel.constraint.value,
                customFieldModel.required.value,
                customFieldModel.access.value != AccessType.PUBLIC,
                customFieldModel.access.value,
                customFieldModel.defaultValue.value.asInput(),
                customFieldModel.enumValuesVm.openEnumValuesModification,
                extendedTypeKey.scope
            )
    }

    suspend fun delete(customFieldId: String) {
        client.api
            .customFieldsService()
            .removeCustomField(extendedType.key, customFieldId, extendedTypeKey.scope)
        // Reloads so that the removed field leaves customFieldRefs; archive and restore below do
        // not reload.
        refresh()
    }

    suspend fun archive(customFieldId: String) {
        client.api
            .customFieldsService()
            .archiveCustomField(extendedType.key, customFieldId, extendedTypeKey.scope)
    }

    suspend fun restore(customFieldId: String) {
        client.api
            .customFieldsService()
            .restoreCustomField(extendedType.key, customFieldId, extendedTypeKey.scope)
    }

    /**
     * Unlike create, a missing type passes null enum values instead of throwing, and open enum
     * changes come from openEnumEditVm only when it is present.
     */
    suspend fun update(customFieldId: String, customFieldModel: CustomFieldVM) {
        client.api
            .customFieldsService()
            .updateCustomField(
                extendedType.key,
                customFieldId,
                customFieldModel.name.value.trim(),
                customFieldModel.description.value.trim().ifEmpty { null },
                customFieldModel.constraint.value,
                customFieldModel.required.value,
                customFieldModel.access.value != AccessType.PUBLIC,
                customFieldModel.access.value,
                customFieldModel.defaultValue.value.asInput(),
                customFieldModel.type.value?.enumValues,
                customFieldModel.openEnumEditVm?.openEnumValuesModification,
                extendedTypeKey.scope
            )
    }

    /**
     * Sends the ids in the current list order, so a local reorder must already be in
     * customFieldRefs; for example, refs A, B, C rearranged to C, A, B send C, A, B.
     */
    suspend fun applyNewOrder() {
        client.api
            .customFieldsService()
            .reorderCustomFields(
                extendedType.key,
                customFieldRefs.value.map { it.id },
                extendedTypeKey.scope
            )
    }

    internal fun refresh() {
        refreshSignal.forceNotify()
    }

    companion object : PriraTia()
}
