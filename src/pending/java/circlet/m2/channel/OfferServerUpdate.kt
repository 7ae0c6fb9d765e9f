/*
 * Saves a draft container on the server and keeps the local copy in step. Before saving, any
 * server time offset change is added to the container's version.
 */
package circlet.m2.channel

import circlet.client.api.chat.ChatContactRecord

class OfferServerUpdate(private val vm: M2DraftsVm, private val container: M2DraftContainer, private val contact: ChatContactRecord) {
    suspend fun execute() {
        val offset = vm.serverTime.updateOffsetIfNeeded()
        // A null offset means no change, so the version stays as it is.
        if (offset != null) {
            container.version = container.version + offset
        }

        val optimisticUpdate = container.optimisticUpdate()
        // Local persistence is written before the server save, and another persistence update
        // labelled "Post server" is queued after it.
        vm.doUpdatePersistence(container.contactKey, optimisticUpdate)
        container.saveOnServer(vm.client, contact, vm.clientTag, optimisticUpdate)
        vm.offerPersistenceUpdate(container, "Post server")
    }
}
