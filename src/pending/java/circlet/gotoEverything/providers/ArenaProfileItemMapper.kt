/*
 * Turns a member profile into a triple of the profile, its display name and its ranking weight, or
 * null to leave it out. The profile is matched against the pattern first. The weight then combines
 * the match score with whether the profile is starred, active, the current user, or being shown in
 * a chat.
 */
package circlet.gotoEverything.providers

import circlet.client.api.TD_MemberProfile
import runtime.matchers.ClientMatcher
import runtime.matchers.PatternMatcher

internal class ArenaProfileItemMapper(
    private val profileMatcher: PatternMatcher,
    private val showStarredItemsOnly: Boolean,
    private val includeMe: Boolean,
    private val me: TD_MemberProfile,
    private val source: GotoProfileSource,
    private val matcher: ClientMatcher,
    private val records: List<*>,
    private val starred: Set<Any>
) : (TD_MemberProfile) -> Triple<TD_MemberProfile, String, Int>? {
    override fun invoke(profile: TD_MemberProfile): Triple<TD_MemberProfile, String, Int>? {
        val profileMatchResult = getProfileMatchResult(profile, profileMatcher)

        // With no match, the profile is kept only when starred-only mode is on and its id is in
        // the starred set.
        if (profileMatchResult == null && (!showStarredItemsOnly || !starred.contains(profile.id))) return null

        // Starred profiles without a pattern match are shown by username with a zero match score
        val (match, displayName) = profileMatchResult ?: (0 to profile.username)

        // Only true when includeMe is on, so with it off the current user is weighted like any
        // other profile.
        val isMe = includeMe && profile.id == me.id

        val weight = arenaItemWeight(
            match,
            starred.contains(profile.id),
            profile.active(),
            isMe,
            source.inChat
        )

        return Triple(profile, displayName, weight)
    }
}
