/*
 * Links a settings entry to a chat contact whose channel may not exist yet. createChannel ensures
 * the channel record and then swaps in an updated contact, which contactRecord and location read
 * afterwards.
 */
package circlet.settings

import circlet.client.api.M2ChannelRecord
import circlet.client.api.Navigator
import circlet.client.api.chat.ChatContactRecord
import circlet.gotoEverything.GotoItemDetails
import circlet.gotoEverything.GotoItemDetailsWithLocation
import circlet.m2.contacts.ChannelEntityLink
import circlet.m2.contacts2.channelIdOrNull
import circlet.m2.contacts2.ensureChannelRecord
import circlet.platform.api.Ref
import circlet.platform.client.KCircletClient
import runtime.routing.Location

data class SimpleContactEntityLink(
    val client: KCircletClient,
    override val targetId: String?,
    private var contact: ChatContactRecord
) : ChannelEntityLink, GotoItemDetails, GotoItemDetailsWithLocation {
    /**
     * Both values are taken once from the contact given at construction, so they stay the same
     * after createChannel replaces the contact.
     */
    override val channelId: String? = contact.channelIdOrNull
    override val typePrefix: String = contact.channelType
    /**
     * Replaces the contact with a copy that receives the returned reference's id as its first
     * argument.
     */
    override suspend fun createChannel(client: KCircletClient): Ref<M2ChannelRecord>? =
        contact.ensureChannelRecord(client)
            .also { contact = contact.copy(it.id) }

    val contactRecord: ChatContactRecord
        get() = contact

    override val location: Location
        get() = Navigator.im.chat(contact.key)

}
