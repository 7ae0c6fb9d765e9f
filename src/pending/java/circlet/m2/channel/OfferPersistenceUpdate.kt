/*
 * Writes the container's optimistic update to persistence under its contact key, then publishes it
 * to other browser tabs, if a bus exists.
 */
package circlet.m2.channel

class OfferPersistenceUpdate(private val vm: M2DraftsVm, private val container: M2DraftContainer) {
    suspend fun execute() {
        val optimisticUpdate = container.optimisticUpdate()
        vm.doUpdatePersistence(container.contactKey, optimisticUpdate)
        vm.browserTabsBus?.publish("m2drafts/tabs_updates", container.optimisticUpdate().serialize(vm.registry))
    }
}
