/*
 * Opens the chat arena for the channel of the contact held in the property. The instance name
 * comes from the contact's key, and both are read from the property's current value on each load.
 */
package circlet.m2.channel.messages

import circlet.client.api.chat.ChatContactRecord
import circlet.m2.chatArena
import circlet.m2.contacts2.channelId
import circlet.platform.client.ClientArena
import circlet.platform.client.KCircletClient
import runtime.reactive.Property

private class ChatArenaLoader(
    private val client: KCircletClient,
    private val contact: Property<ChatContactRecord>
) {
    suspend fun load(): ClientArena {
        val chatId = contact.value.channelId
        val instance = "M2List.messages-${contact.value.key}"
        return chatArena(client, chatId, instance)
    }
}
