/*
 * Resolves a contact through the server by looking up the channel for the key, then resolving or
 * fetching the record with that channel's id.
 */
package circlet.m2.contacts2

import circlet.client.api.chat.ChatContactRecord
import circlet.client.api.impl.m2
import circlet.platform.api.Ref
import circlet.platform.client.resolveOrFetchOrNull

internal suspend fun SelectedContactVm.findContactByKeyResolved(key: String): ChatContactRecord? {
    val m2 = client.api.m2()
    val id = m2.channel(key)?.id ?: return null
    return Ref<ChatContactRecord>(id, "m2-contacts", client.arena).resolveOrFetchOrNull()
}
