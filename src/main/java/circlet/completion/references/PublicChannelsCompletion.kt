/*
 * Provides channel-mention completion: a word starting with '#' can open a popup fed by
 * recent-channel and server channel sources, and a picked item becomes a ChannelMentionData
 * linking to its location. Server text holds mentions as [\#name](url) links. editable turns these
 * links back into plain #name text and records the ranges they cover, while parse extracts them as
 * mention data.
 */
package circlet.completion.references

import circlet.client.api.GoToChannelsQuerySettings
import circlet.common.mentions.MentionData
import circlet.completion.Completion
import circlet.completion.UnwrappedMessage
import circlet.gotoEverything.GotoItem
import circlet.gotoEverything.GotoItemDetailsWithLocation
import circlet.m2.channel.M2ChannelVm
import circlet.m2.contacts.sources.M2ChannelServerSource
import circlet.workspaces.Workspace
import libraries.coroutines.extra.Lifetime
import runtime.batchSource.BatchSourceProvider
import runtime.routing.Location

class PublicChannelsCompletion(
    val workspace: Workspace,
    val loadFully: Boolean,
) : Completion {

    companion object {
        // Matches channel references of the form [\#name](url)
        val REFS_RESOLVER_RE = """(?:\[\\#(.*?)]\((.*?)\))""".toRegex()
    }

    override fun editable(serverText: String): UnwrappedMessage {
        val ranges = mutableListOf<IntRange>()
        var delta = 0
        // Each link collapses to #name, and delta counts the characters removed so far, which
        // shifts later match offsets into the shortened text. For example, [\#dev](u) at 3..12
        // becomes #dev with range 3..7, and delta grows by 6.
        val clientView = REFS_RESOLVER_RE.replace(serverText) { mr ->
            val r = "#" + mr.groupValues[1]
            ranges.add(mr.range.first - delta..mr.range.first - delta + r.length)
            delta += mr.range.last - mr.range.first + 1 - r.length
            r
        }
        return UnwrappedMessage(clientView, ranges)
    }

    override fun parse(serverText: String): List<MentionData> = REFS_RESOLVER_RE.findAll(serverText).map { mr ->
        ChannelMentionData("#" + mr.groupValues[1], true, Location(mr.groupValues[2]))
    }.toList()

    override fun data(gotoItem: GotoItem): MentionData? {
        val details = gotoItem.details as? GotoItemDetailsWithLocation
        return details?.location?.let { ChannelMentionData("#" + gotoItem.text, true, it) }
    }

    override val showEmptyPopup: Boolean
        get() = false

    override fun showPopup(word: String, offset: Int?): Boolean {
        if (word[0] != '#') return false
        // A bare '#' also passes, because all() on an empty string is true.
        return word.substring(1).all { it in Completion.name_symbols }
    }

    override fun filter(word: String) = word.substring(1)

    override fun sources(lifetime: Lifetime, channel: M2ChannelVm?): List<BatchSourceProvider<GotoItem>> {
        val sources = mutableListOf<BatchSourceProvider<GotoItem>>()
        // Sources are listed in this fixed order: recent arena channels, recent server channels,
        // then a server channel search.
        sources.add(RecentPublicChannelsArenaSource(lifetime, workspace.client, workspace.me))
        sources.add(RecentPublicChannelsServerSource(lifetime, workspace.client, workspace.me, workspace.userStatusBadgeCache))
        sources.add(M2ChannelServerSource(lifetime, workspace.client, workspace.me, null, null, GoToChannelsQuerySettings(true, true), userBadgeCache = workspace.userStatusBadgeCache))
        return sources
    }
}
