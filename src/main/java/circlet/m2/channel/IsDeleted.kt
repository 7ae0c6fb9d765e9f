/*
 * Treats a channel as deleted when its contact's channel is deleted, its parent is marked deleted,
 * or private access is explicitly false; a null access or parent does not count.
 */
package circlet.m2.channel

import circlet.client.api.chat.ChatContactRecord
import circlet.m2.contacts2.isChannelDeleted
import libraries.coroutines.extra.Lifetimed

private object IsDeleted :
    (Lifetimed, ChatContactRecord?, ChatContactRecord, Boolean?) -> Boolean {
    override fun invoke(
        lifetimed: Lifetimed,
        parent: ChatContactRecord?,
        contact: ChatContactRecord,
        privateAccess: Boolean?
    ): Boolean {
        return contact.isChannelDeleted() || parent?.deleted == true || privateAccess == false
    }
}
