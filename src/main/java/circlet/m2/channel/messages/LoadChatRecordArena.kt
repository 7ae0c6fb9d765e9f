/*
 * Opens the chat record arena for the contact's channel, then loads the channel record property
 * while timing that load, and returns both as a pair. The arena label and the timing label both
 * use the key of the contact's current value.
 */
package circlet.m2.channel.messages

import circlet.client.api.M2ChannelRecord
import circlet.client.api.chat.ChatContactRecord
import circlet.m2.chatRecordArena
import circlet.m2.contacts2.channelId
import circlet.m2.contacts2.channelRecordProp
import circlet.platform.api.UserTiming
import circlet.platform.client.ClientArena
import circlet.platform.client.KCircletClient
import libraries.coroutines.extra.Lifetime
import runtime.reactive.Property

suspend fun loadChatRecordArena(
    client: KCircletClient,
    contact: Property<ChatContactRecord>,
    lifetime: Lifetime
): Pair<ClientArena, Property<M2ChannelRecord?>> {
    val id = contact.value.channelId

    val arena = chatRecordArena(client, id, "M2List.record-${contact.value.key}")

    val timeMark = UserTiming.start("M2List.prop-${contact.value.key}")

    val recordProp = try {
        contact.value.channelRecordProp(lifetime, client)
    } finally {
        UserTiming.end(timeMark)
    }

    return arena to recordProp
}
