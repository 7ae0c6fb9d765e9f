/*
 * Refreshes the view model when a batch update names custom field ids it does not hold, and
 * ignores updates that arrive while loading.
 */
package circlet.customFields

import circlet.platform.client.BatchArenaUpdate

internal class CustomFieldUpdateHandler(private val vm: ExtendedTypeCustomFieldsVm) : (BatchArenaUpdate) -> Unit {
    override fun invoke(update: BatchArenaUpdate) {
        if (vm.isLoading.value) {
            return
        }

        val currentCustomFieldIds = vm.customFieldRefs.value.map { it.id }
        val updatedCustomFieldIds = update.records.map { it.id }

        // With [a, b] held and an update of [b, c], c is unknown, so refresh runs; empty records
        // never trigger a refresh.
        if (!currentCustomFieldIds.containsAll(updatedCustomFieldIds)) {
            vm.refresh()
        }
    }
}
