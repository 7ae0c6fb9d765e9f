/*
 * Builds "go to" results for member profiles whose email matches the query, from two paths: local
 * profile-contacts arena records and a paged server email search. Both paths return nothing unless
 * the query has at least three characters and contains '@'. The arena path scores every email of
 * every record with a matcher extended by profile context terms and sorts the hits by match. The
 * server path asks findEverything for one batch at the query offset. Both paths resolve the
 * profile and produce GotoItems with the same key, icon, status badge, location and membership
 * text.
 */
package circlet.gotoEverything.providers

import circlet.app.UserStatusBadgeCache
import circlet.batchSource.BatchSourceOverStars
import circlet.client.api.FindEverything
import circlet.client.api.GoToProfileEmailData
import circlet.client.api.PeopleArena
import circlet.client.api.ProfileContactsArena
import circlet.client.api.ProfileContactsRecord
import circlet.client.api.ProfileLocationArena
import circlet.client.api.ProfileMembershipArena
import circlet.client.api.TD_MemberProfile
import circlet.client.api.impl.findEverything
import circlet.common.star.StarredItemKind
import circlet.gotoEverything.GotoItem
import circlet.m2.contacts.type.profileContactKey
import circlet.m2.ui.ChatIcon
import circlet.platform.api.Ref
import circlet.platform.api.UserTiming
import circlet.platform.api.event
import circlet.platform.client.KCircletClient
import circlet.platform.client.resolve
import libraries.coroutines.extra.Lifetime
import runtime.batch.BatchInfo
import runtime.batchSource.BatchQuery
import runtime.matchers.ClientMatcher
import runtime.matchers.match
import runtime.reactive.Property

/**
 * inChat raises weights on both paths, directly in serverItem and through arenaItemWeight in
 * arenaItem.
 */
class GotoProfileByEmailSource(
        lifetime: Lifetime, client: KCircletClient,
        private val inChat: Boolean,
        private val me: Property<TD_MemberProfile>,
        private val gotoItemSecondaryActionText: String? = null,
        private val userBadgeCache: UserStatusBadgeCache) : BatchSourceOverStars<GotoItem, ProfileContactsRecord>(
                lifetime,
                client,
                false,
                listOf(ProfileMembershipArena.prefix, ProfileLocationArena.prefix)
        ) {
    override val sourceArenaId = ProfileContactsArena.prefix
    override val starredKind = StarredItemKind.Profile

    override fun loadFromArena(
        loadLt: Lifetime,
        matcher: ClientMatcher,
        records: List<ProfileContactsRecord>,
        starred: Set<String>
    ): Sequence<GotoItem> = UserTiming.event("GotoContactSource.loadFromArena(${matcher.text})") {
        // The context suffixes let profile-related words in the query contribute to the match,
        // beyond the email text alone.
        val profileMatcher = matcher.withContextSuffixes(*profileContextTerms)

        if (shouldBeIgnored(matcher)) return@event emptySequence()

        // One contacts record can yield several items, one per email that matches.
        return@event records.asSequence().flatMap { contacts ->
            contacts.emails.mapNotNull { profileEmail ->
                val matchResult = profileMatcher.matchResult(profileEmail.email)
                // A result of zero or below means the email did not match, so it is dropped.
                if (matchResult > 0) {
                    arenaItem(contacts.id, profileEmail.email, matchResult, starred.contains(contacts.id))
                } else {
                    null
                }
            }.asSequence()
        }.filter { it.weight > 0 }.sortedWith(Comparator { gi1, gi2 ->
            compareValues(gi2.weight.match(), gi1.weight.match())
        })
    }

    override suspend fun loadFromServer(loadLt: Lifetime, query: BatchQuery): List<GotoItem> {
        val mark = UserTiming.start("GotoContactSource.loadFromServer(${query.matcher.text})")
        if (shouldBeIgnored(query.matcher)) return emptyList()

        val everything: FindEverything = client.api.findEverything()
        // The numeric offset is passed as the batch's string position. The !! throws if the call
        // returns null.
        val batch = everything.emails(
                BatchInfo(query.offset.toString(), query.batchSize),
                query.matcher.text
        )!!

        return batch.data.map { serverItem(it) }.also { UserTiming.end(mark) }
    }

    /**
     * For example "ann" is ignored because it has no '@', "a@" is ignored because it has only two
     * characters, and "a@b" is searched.
     */
    private fun shouldBeIgnored(matcher: ClientMatcher): Boolean =
            matcher.text.length < 3 || ('@' !in matcher.text)

    private fun serverItem(option: GoToProfileEmailData): GotoItem {
        val profile = option.profile.resolve()

        val badge = profileBadge(me.value.id, profile, userBadgeCache)

        val primaryKey = option.profile.profileContactKey()


        // 1048576 is 1 shl 20, so a match of 37 becomes 1048613 in a chat, ranking chat results
        // above any match below that bit.
        return GotoItem(
            key = primaryKey,
            // extra weight bit for items found from a chat
            weight = option.match or (if (inChat) 1048576 else 0),
            text = option.email,
            details = GotoProfile(profile, option.starred),
            icon = ChatIcon.Member(profile),
            secondaryText = listOf(
                profileLocation(option.location?.resolve()),
                profileDescription(option.membership.resolve().memberships)
            ).filterNotNull(),
            star = option.starred,
            status = badge,
            secondaryActionText = gotoItemSecondaryActionText
        )
    }

    /**
     * profileId is the contacts record id, used here as the key of a profile in the people arena.
     */
    private fun arenaItem(profileId: String, matchedText: String, matchResult: Int, starred: Boolean): GotoItem {
        val profileRef = Ref<TD_MemberProfile>(profileId, PeopleArena.prefix, client.arena)
        val profile = profileRef.resolve()
        val badge = profileBadge(me.value.id, profile, userBadgeCache)

        return GotoItem(
                key = profile.profileContactKey(),
                weight = arenaItemWeight(matchResult, starred, profile.active, false, inChat),
                text = matchedText,
                details = GotoProfile(profile, false),
                icon = ChatIcon.Member(profile),
                secondaryText = listOfNotNull(profileLocation(profileRef), profileDescription(profileRef)),
                star = starred,
                status = badge,
                secondaryActionText = gotoItemSecondaryActionText
        )
    }
}
