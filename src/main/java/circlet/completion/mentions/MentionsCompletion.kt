/*
 * Drives @-mention completion in a message editor: server text with embedded mentions is turned
 * into plain text with ranges for editing, and into MentionData by asking the provider registered
 * in mention_providers for each mention's type. The popup opens on words that start with '@', and
 * filter strips that '@' before matching. Suggestions come from a source list built on each call:
 * profiles and teams always, plus predefined mentions, channel subscribers and recent authors when
 * the channel supplies them. A picked GotoItem becomes MentionData through the first provider that
 * accepts it.
 */
package circlet.completion.mentions

import circlet.common.Mention
import circlet.common.mentions.MentionData
import circlet.completion.Completion
import circlet.completion.UnwrappedMessage
import circlet.gotoEverything.GotoItem
import circlet.gotoEverything.providers.GotoProfileSource
import circlet.gotoEverything.providers.GotoTeamSource
import circlet.m2.channel.M2ChannelVm
import circlet.workspaces.Workspace

import libraries.coroutines.extra.Lifetime

import runtime.batchSource.BatchSourceProvider

class MentionsCompletion(
    val workspace: Workspace,
    private val loadFully: Boolean
) : Completion {
    override fun editable(serverText: String): UnwrappedMessage {
        val plain = Mention.plainWithRanges(serverText)
        return UnwrappedMessage(plain.first, plain.second)
    }

    override fun parse(serverText: String): List<MentionData> {
        val mentions = arrayListOf<MentionData>()
        // A mention whose type has no registered provider, or whose provider returns null, is
        // dropped silently, so the list can be shorter than the mentions in the text.
        Mention.process(serverText) { id, type, clientView1, clientView2, _ ->
            val provider = mention_providers[type]
            val data = provider?.data(id, clientView1, clientView2)
            if (data != null) mentions += data
        }
        return mentions
    }

    override val showEmptyPopup: Boolean
        get() = true

    /**
     * A bare "@" passes, because all() is true on an empty remainder, which lets the empty popup
     * show.
     */
    override fun showPopup(word: String, offset: Int?): Boolean =
        word.isNotEmpty() && word[0] == '@' && word.substring(1).all { it in Completion.name_symbols }

    /**
     * Assumes showPopup already accepted the word; an empty word would make substring(1) throw.
     */
    override fun filter(word: String): String = word.substring(1)

    /**
     * Every provider is asked, even after one matches; map iteration order decides which result
     * wins.
     */
    override fun data(gotoItem: GotoItem): MentionData? =
        mention_providers.values.mapNotNull { it.data(gotoItem) }.firstOrNull()

    override fun sources(lifetime: Lifetime, channel: M2ChannelVm?): List<BatchSourceProvider<GotoItem>> {
        val sources = arrayListOf<BatchSourceProvider<GotoItem>>()
        // A null channel leaves all three values null, so only the profile and team sources are
        // returned.
        val contact = channel?.contact?.value
        val id = channel?.channelId?.value
        val info = channel?.contactInfo?.value

        sources += GotoProfileSource(
            lifetime, workspace.client, loadFully, workspace.me, workspace.preferredLanguage,
            userBadgeCache = workspace.userStatusBadgeCache
        )
        sources += GotoTeamSource(lifetime, workspace.client, loadFully)

        // Added only when the contact info yields a non-empty list.
        info?.predefinedMentions(workspace.client.arena)?.takeIf { it.any() }?.let {
            sources += PredefinedMentionsSource(lifetime, workspace.client, it)
        }

        contact?.let { sources += M2ChannelSubscribersServerSource(lifetime, workspace.client, it) }
        id?.let { sources += M2ChannelRecentAuthorsArenaSource(lifetime, workspace.client, it) }

        return sources
    }
}
