/*
 * Loads the editors and the subject registry into a SubscriptionsVm, retrying through backoff,
 * then marks the view model ready.
 */
package circlet.subscriptions

import circlet.client.api.impl.subscriptions
import runtime.async.backoff

internal class SubscriptionsVmInitializer(private val vm: SubscriptionsVm) {
    suspend fun run() {
        backoff {
            loadEditorsAndSubjects()
        }
        // This runs only after backoff returns, so anything watching ready sees editors and
        // subjects already set.
        vm.ready.value = true
    }

    private suspend fun loadEditorsAndSubjects() {
        // Editors are assigned before subjects are fetched, so a retry after a subjects failure
        // builds them again.
        vm.editors.value = SubscriptionEditors(vm.client, vm.getEditorVms())
        vm.subjectsRegistry.value = SubjectsRegistry(vm.client.api.subscriptions().allSubscriptionSubjects())
    }
}
