/*
 * Supplies person candidates for a channel-invite picker on top of the generic profile source.
 * When a channel id supplier is given, local arena results are dropped entirely. Otherwise,
 * profiles flagged as not a member are removed. Server results come from the invite-specific
 * people query, with one bit of each match value toggled before the batch is returned.
 */
package circlet.m2.contacts.sources

import circlet.app.UserStatusBadgeCache
import circlet.client.api.GoToEverythingProfileData
import circlet.client.api.TD_MemberProfile
import circlet.client.api.impl.m2
import circlet.gotoEverything.GotoItem
import circlet.gotoEverything.providers.GotoProfile
import circlet.gotoEverything.providers.GotoProfileSource
import circlet.platform.client.KCircletClient
import libraries.coroutines.extra.Lifetime
import runtime.batch.Batch
import runtime.batch.BatchInfo
import runtime.matchers.ClientMatcher
import runtime.reactive.Property

class ChannelInviteProfileSource(
    lifetime: Lifetime,
    client: KCircletClient,
    loadFully: Boolean,
    me: Property<TD_MemberProfile>,
    preferredLanguage: String?,
    userBadgeCache: UserStatusBadgeCache,
    private val channelId: (suspend () -> String?)?,
    secondaryTextAttributes: Array<GotoProfileSource.SecondaryTextAttribute> = GotoProfileSource.SecondaryTextAttribute.values()
) : GotoProfileSource(
    lifetime = lifetime,
    client = client,
    loadFully = loadFully,
    me = me,
    preferredLanguage = preferredLanguage,
    userBadgeCache = userBadgeCache,
    secondaryTextAttributes = secondaryTextAttributes
) {
    override fun loadFromArena(loadLt: Lifetime, matcher: ClientMatcher, records: List<TD_MemberProfile>, starred: Set<String>): Sequence<GotoItem> {
        // when inviting to a given channel only server results are used
        if (channelId != null) return emptySequence()
        val items = super.loadFromArena(loadLt = loadLt, matcher = matcher, records = records, starred = starred)
        // Items whose details are not a GotoProfile are kept, so only profile-backed entries with
        // notAMember set are removed.
        return items.filter {
            val profile = (it.details as? GotoProfile)?.profile
            profile == null || !profile.notAMember
        }
    }

    override suspend fun queryServer(batchInfo: BatchInfo, query: String): Batch<GoToEverythingProfileData> {
        val m2 = client.api.m2()
        // The supplier runs again on every server query, so the current channel is used each time;
        // a null supplier or a null result sends no channel to the server.
        val inviteChannelId = channelId?.invoke()
        return m2.peopleForInvite(batchInfo, query, inviteChannelId).let {
            // The xor toggles bit 0x40000 and keeps the paging fields: a match of 0x10 becomes
            // 0x40010, and a match that already has that bit loses it.
            Batch(it.next, it.totalCount, it.data.map { v -> v.copy(match = v.match xor 0x40000) })
        }
    }
}
