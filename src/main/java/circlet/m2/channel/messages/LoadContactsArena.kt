/*
 * Opens the chat contacts arena with a label built from the contact's key. Only the key of the
 * contact's current value is read.
 */
package circlet.m2.channel.messages

import circlet.client.api.chat.ChatContactRecord
import circlet.m2.chatContactsArena
import circlet.platform.client.ClientArena
import circlet.platform.client.KCircletClient
import runtime.reactive.Property

suspend fun loadContactsArena(
    client: KCircletClient,
    contact: Property<ChatContactRecord>
): ClientArena {
    return chatContactsArena(client, "M2List.contacts-${contact.value.key}")
}
