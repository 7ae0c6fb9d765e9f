/*
 * Resolves a #name to a public channel mention and supplies its resolver base with two lookups:
 * one over public channel records in the arena and one on the server. resolve hands the text to
 * the inherited find. Each hit becomes an uncompleted ChannelMentionData that points at the
 * channel's chat location.
 */
package circlet.completion.references

import circlet.arenas.ARecordResolver
import circlet.client.api.M2
import circlet.client.api.M2ChannelContact
import circlet.client.api.M2ChannelRecord
import circlet.client.api.M2PublicChannelRecord
import circlet.client.api.M2SharedChannelContent
import circlet.client.api.Navigator
import circlet.client.api.PublicChannelsArena
import circlet.client.api.impl.m2
import circlet.common.mentions.ChannelPatternResolver
import circlet.common.mentions.MentionData
import circlet.common.mentions.MentionsContext
import circlet.m2.name
import circlet.platform.api.Arena
import circlet.platform.client.resolve
import circlet.workspaces.Workspace
import runtime.reactive.Property
import runtime.reactive.mutableProperty

class PublicChannelsResolver(
    val workspace: Workspace,
    val loadFully: Boolean
) :
    ARecordResolver<M2PublicChannelRecord, MentionData>(workspace.lifetime, workspace.client, loadFully),
    ChannelPatternResolver {

    override val ready: Property<Boolean> = mutableProperty(true)

    override suspend fun resolve(context: MentionsContext?, clientView: String): MentionData? {
        return find(clientView)
    }

    override fun findByInArena(channelName: String, records: Sequence<M2PublicChannelRecord>): MentionData? =
        records.mapNotNull { r ->
            val c = r.channel.resolve().contact
            // Names compare case-insensitively, and only the first matching record yields data.
            // The sequence is lazy, so records are resolved only until one matches.
            c.takeIf { it.name(workspace).equals(channelName, ignoreCase = true) }
                ?.let { data(channelName, it )}
        }.firstOrNull()

    override suspend fun findByOnServer(channelName: String): MentionData? {
        val sharedChannel = client.api.m2().findSharedChannel(channelName) ?: return null
        val channelRecord = sharedChannel.resolve() as? M2ChannelRecord ?: return null
        // Only a shared channel with public access yields a mention. Anything else, including a
        // record that is not a channel, gives null.
        val publicContent = (channelRecord.contact.ext as? M2SharedChannelContent)?.takeIf { it.access == M2.Access.Public }
        return publicContent?.let { data(channelName, channelRecord.contact) }
    }

    private fun data(channelName: String, contact: M2ChannelContact): MentionData {
        val location = Navigator.im.chat(contact.key)
        // Passing false keeps the client view as the bare #name rather than a link.
        return ChannelMentionData("#" + channelName, false, location)
    }

    override val arena: Arena
        get() = PublicChannelsArena

    override val prefix: String
        get() = "#"
}
