/*
 * Links a settings entry to a channel already known by its id and navigates to that channel's
 * group chat.
 */
package circlet.settings

import circlet.client.api.M2ChannelRecord
import circlet.client.api.Navigator
import circlet.gotoEverything.GotoItemDetails
import circlet.gotoEverything.GotoItemDetailsWithLocation
import circlet.m2.contacts.ChannelEntityLink
import circlet.platform.api.Ref
import circlet.platform.client.KCircletClient
import circlet.platform.client.resolveOrFetch
import runtime.routing.Location

data class SimpleChannelEntityLink(
    val client: KCircletClient,
    override val typePrefix: String,
    override val channelId: String,
    override val targetId: String?
) : ChannelEntityLink, GotoItemDetails, GotoItemDetailsWithLocation {
    /**
     * Builds a reference from the channel id and an m2-record key in the arena of the client
     * passed in, not the field, and resolves or fetches it. It always returns that reference,
     * never null.
     */
    override suspend fun createChannel(client: KCircletClient): Ref<M2ChannelRecord>? {
        val channelRecord = Ref<M2ChannelRecord>(channelId, "m2-record_$channelId", client.arena)
        channelRecord.resolveOrFetch()
        return channelRecord
    }

    override val location: Location
        get() = Navigator.im.groupChat(channelId)

}
