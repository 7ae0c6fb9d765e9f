/*
 * A callback that hands a contact and its draft container to the view model's server update queue.
 */
package circlet.m2.channel

import circlet.client.api.chat.ChatContactRecord

class GetServerUpdate(private val vm: M2DraftsVm, private val contact: ChatContactRecord, private val container: M2DraftContainer) : (Unit) -> Unit {

    override fun invoke(it: Unit) {
        vm.offerServerUpdate(contact, container)
    }

}
