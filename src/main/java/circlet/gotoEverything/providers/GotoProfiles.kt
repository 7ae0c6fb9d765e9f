/*
 * Turns member profiles into go-to-everything search results. Name and username scores from a
 * PatternMatcher choose the weight and the matched text. Membership roles and the first active
 * location become secondary text, a status badge reflects self, departure or cached status, and
 * ranking flags are ORed into an integer weight.
 */
package circlet.gotoEverything.providers

import circlet.app.UserStatusBadgeCache
import circlet.app.toStatusBadge
import circlet.client.api.GoToEverythingProfileData
import circlet.client.api.ProfileLocationsRecord
import circlet.client.api.ProfileMembershipRecord
import circlet.client.api.TD_Location
import circlet.client.api.TD_MemberLocation
import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_Membership
import circlet.client.api.active
import circlet.client.api.fullName
import circlet.client.api.fullname
import circlet.client.api.print
import circlet.common.goto_.withStar
import circlet.common.permissions.AppFeatureFlag
import circlet.gotoEverything.GotoItem
import circlet.gotoEverything.StatusBadge
import circlet.gotoEverything.StatusColor
import circlet.m2.contacts.type.profileContactKey
import circlet.m2.ui.ChatIcon
import circlet.platform.api.ATimeZone
import circlet.platform.api.Ref
import circlet.platform.api.formatDateTime
import circlet.platform.api.aNow
import circlet.platform.api.aTimeZone
import circlet.platform.api.withZone
import circlet.platform.client.resolve
import circlet.platform.client.resolveOrNull
import circlet.platform.client.toExtensionRef
import circlet.teams.rawPath
import circlet.teams.slashSeparatedPath
import circlet.ui.CircletFontIconTypeface
import circlet.workspaces.Workspace

import runtime.date.DateTimeMode
import runtime.matchers.PatternMatcher

internal val profileContextTerms = arrayOf("profile", "contact")

/**
 * Without an explicit weight, bit 0x10000 (65536) is ORed onto the match score before starring, so
 * a match of 5 becomes 65541; the secondary text drops a missing location or description.
 */
fun gotoProfileItem(profile: Ref<TD_MemberProfile>, weight: Int? = null, starred: Boolean = false, match: Int = 0): GotoItem =
    GotoItem(
        key = profile.profileContactKey(),
        weight = weight ?: (match or 0x10000).withStar(starred),
        text = profile.resolve().name.fullName(),
        details = GotoProfile(profile.resolve(), starred),
        icon = ChatIcon.Member(profile.resolve()),
        secondaryText = listOfNotNull(profileLocation(profile), profileDescription(profile)),
        star = starred,
    )

/**
 * Scores both orders, so "Lee Ann" can match Ann Lee, but the returned text is always
 * first-name-first.
 */
private fun getProfileNameMatch(matcher: PatternMatcher, firstName: String, lastName: String): Pair<Int, String> {
    val names = listOf("$firstName $lastName", "$lastName $firstName")
    val maxMatched = names.maxOf { matcher.matchResult(it) }
    return maxMatched to "$firstName $lastName"
}

/**
 * Returns null when the best score over all language names and the username is 0, or when an empty
 * pattern is rejected. The username becomes the matched text only if it scores strictly higher
 * than every name and the profile is active; a tie keeps the name.
 */
fun getProfileMatchResult(
    profile: TD_MemberProfile,
    matcher: PatternMatcher,
    noneMatchesEmptyPattern: Boolean = true
): Pair<Int, String>? {
    if (matcher.isEmpty() && noneMatchesEmptyPattern) {
        return null
    }

    val names = mutableListOf(profile.name) + profile.languages.mapNotNull { it.name }
    val nameMatches = names.map { getProfileNameMatch(matcher, it.firstName, it.lastName) }
    val maxNameMatch = nameMatches.maxBy { it.first }
    val usernameMatch = matcher.matchResult(profile.username)
    return maxOf(maxNameMatch.first, usernameMatch).takeIf { it > 0 }?.let {
        val matchedText = if (usernameMatch > maxNameMatch.first && profile.active) {
            profile.username
        } else {
            maxNameMatch.second
        }
        it to matchedText
    }
}

fun profileDescription(profileRef: Ref<TD_MemberProfile>): String? {
    val profileMemberships = profileRef.toExtensionRef(ProfileMembershipRecord::class).resolveOrNull()?.memberships
    return profileDescription(profileMemberships)
}

/**
 * Groups memberships by role, so Dev in A, Dev in B and Lead in C give "Dev in A, B; Lead in C". A
 * null list yields null, and an empty list yields an empty string.
 */
fun profileDescription(memberships: List<TD_Membership>?) =
    memberships
        ?.groupBy {
            it.role
        }?.entries?.joinToString("; ") { (role, ms) ->
            role.resolve().name + " in " + ms.joinToString { m -> m.team.resolve().name }
        }

fun profileLocation(profileRef: Ref<TD_MemberProfile>): String? =
    profileRef.toExtensionRef(ProfileLocationsRecord::class).resolveOrNull()?.let { profileLocation(it) }

/**
 * Null when there is no record, no active location, or the location reference cannot be resolved.
 */
fun profileLocation(locationRecord: ProfileLocationsRecord?): String? =
    locationRecord?.locations
        ?.firstOrNull(TD_MemberLocation::active)
        ?.location
        ?.resolveOrNull()
        ?.locationLabel()

/**
 * The checks run in order, so your own profile shows "me" even if it is inactive; only active
 * profiles of others consult the cache, which may yield null.
 */
fun profileBadge(me: String, profile: TD_MemberProfile, userBadgeCache: UserStatusBadgeCache): StatusBadge? = when {
    profile.id == me -> StatusBadge(
        statusText = "me",
        statusColor = StatusColor.Me
    )
    !profile.active -> StatusBadge(
        icon = CircletFontIconTypeface.QUIT_SMALL,
        statusText = "Not an employee",
        statusColor = StatusColor.Unavailable
    )
    else -> userBadgeCache.getStatus(profile.id).value?.toStatusBadge()
}

internal fun profileMatchedText(preferredLanguage: String?, profileData: GoToEverythingProfileData): String {
    if (profileData.maxMatchedUsername) {
        val full = profileData.profile.resolve().fullname(preferredLanguage)
        val username = profileData.profile.resolve().username
        return "$full @$username"
    }

    if (profileData.maxMatchedLanguageName?.language?.id == preferredLanguage) {
        return profileData.profile.resolve().fullname(preferredLanguage)
    } else {
        val full = profileData.profile.resolve().fullname(preferredLanguage)
        val maxMatchedName = profileData.maxMatchedLanguageName?.name
        if (maxMatchedName != null) {
            return full + " (" + maxMatchedName.print() + ")"
        }
        return full
    }
}

/**
 * "Open chat" appears only when the feature flag is enabled and the user is not already in a chat.
 */
fun resolveProfileSecondaryActionText(workspace: Workspace, inChat: Boolean): String {
    return if (workspace.enabledFeatureNames.contains(AppFeatureFlag.PROFILE_PRIMARY_NAVIGATION.name) && !inChat) {
        "Open chat"
    } else {
        "Open profile"
    }
}

// Combines the match score with ranking flag bits for inactive, own and in-context profiles
fun arenaItemWeight(
    score: Int,
    starred: Boolean,
    isActive: Boolean = true,
    thisIsMe: Boolean = false,
    inContext: Boolean = false
): Int =
    65536.withStar(starred) or
        /**
         * Each flag is a single bit (2^30, 2^23, 2^20), so the flags combine with OR without
         * touching one another.
         */
        score or
        (if (!isActive) 1073741824 else 0) or
        (if (thisIsMe) 8388608 else 0) or
        (if (inContext) 1048576 else 0)

internal val TD_MemberProfile.active: Boolean
    get() = !notAMember && !archived

/**
 * With no time zone found, the label is just the slash-separated path.
 */
fun TD_Location.locationLabel(): String {
    val path = slashSeparatedPath()
    val time = locationTime()
    return path + time
}

private fun TD_Location.locationTime(): String =
    locationTimezone()?.let { zone ->
        val localTime = aNow.withZone(zone).formatDateTime(DateTimeMode.COMPACT)
        ", Local time $localTime"
    } ?: ""

/**
 * Takes the first non-null zone in rawPath order; null if no entry has one.
 */
private fun TD_Location.locationTimezone(): ATimeZone? =
    rawPath()
        .map { location -> location.tz?.aTimeZone }
        .firstOrNull { it != null }
