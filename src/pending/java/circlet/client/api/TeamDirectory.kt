package circlet.client.api

import circlet.client.api.td.TD_WorkingDays
import circlet.platform.api.Arena
import circlet.platform.api.ExtArena
import circlet.platform.api.JodaDateTime
import circlet.platform.api.Ref
import circlet.platform.api.aNow
import circlet.platform.api.arenaIdForExtRecord
import circlet.platform.api.today

const val MergeEventJoined = 0
const val MergeEventLeft = 1
val TD_Location_DefaultWorkdays = arrayOf(1, 2, 3, 4, 5)
const val LEGACY_PROFILE_METHOD = "Legacy profile method."

fun TD_WorkingDays.active(): Boolean =
    (dateStart == null || dateStart <= today) && (dateEnd == null || dateEnd >= today)
fun TD_ProfileName.fullName(): String = "$firstName $lastName"

/**
 * Both bounds are inclusive and a null bound is open; archived memberships are never active.
 */
fun TD_Membership.active(time: JodaDateTime = aNow) =
    !archived && (activeSince == null || activeSince <= time) && (activeTill == null || activeTill >= time)
/**
 * Needs an explicit start strictly after now; a null start counts as already active instead.
 */
fun TD_Membership.future() = !archived && activeSince != null && activeSince > aNow
fun TD_Membership.activeOrFuture() = active() || future()

fun TD_Membership.outdated(time: JodaDateTime = aNow) = !archived && activeTill != null && activeTill < time

fun TD_MemberLocation.active() = !archived && (since == null || since <= today) && (till == null || till >= today)

fun TD_Location.canHaveMap(): Boolean = typeValue().canHaveMap()
fun TD_Location.canHaveCapacity(): Boolean = typeValue().canHaveCapacity()

fun TD_MemberProfile.fullname(preferredLanguage: String?): String = getName(preferredLanguage).print()
/**
 * Falls back to the main name when no language variant has the preferred language id, including
 * when it is null.
 */
fun TD_MemberProfile.getName(preferredLanguage: String?): TD_ProfileName  = languages.firstOrNull { it.language.id == preferredLanguage }?.name ?: name
fun TD_MemberProfile.englishFullName(): String = name.print()

val TD_MemberProfile.identifier get() = ProfileIdentifier.Id(id)
val Ref<TD_MemberProfile>.identifier get() = ProfileIdentifier.Id(id)
val me : ProfileIdentifier.Me = ProfileIdentifier.Me

/**
 * Empty first name yields just the last name, with no stray space, unlike fullName.
 */
fun TD_ProfileName.print(): String = when {
    firstName != "" && lastName != "" -> "$firstName $lastName"
    firstName != "" -> firstName
    else -> lastName
}

fun TD_ProfileName.printShort(): String = when {
    // Example: "Ann" and "Lee" print as "Ann L".
    firstName != "" && lastName != "" -> "$firstName ${lastName.take(1)}"
    firstName != "" -> firstName
    else -> lastName
}

fun TD_ProfileName.match(query: String, mode: MatchQueryMode): Boolean {
    // Query words are split on spaces and blanks dropped, so an empty or all-space query matches
    // any name.
    val qs = query.split(" ").filter { it.isNotBlank() }
    val filter: (String, String) -> Boolean = when (mode) {
        MatchQueryMode.Prefix -> { where, what -> where.startsWith(what, true) }
        MatchQueryMode.Substr -> { where, what -> where.contains(what, true) }
    }
    // Every query word must match the first or last name, case-insensitively; words may hit
    // different fields.
    return qs.all {
        filter(firstName, it) || filter(lastName, it)
    }
}

/**
 * Prefix mode is tried first; substring mode only runs if it fails and also covers every prefix
 * match.
 */
fun TD_ProfileName.match(query: String) = match(query, MatchQueryMode.Prefix) || match(query, MatchQueryMode.Substr)

fun TD_MemberProfile.match(query: String, mode: MatchQueryMode): Boolean {
    // Matches the main name or any language variant; variants with no name never match.
    return name.match(query, mode) || languages.any { it.name?.match(query, mode) ?: false }
}

fun TD_MemberProfile.match(query: String) = match(query, MatchQueryMode.Prefix) || match(query, MatchQueryMode.Substr)

/**
 * Plain concatenation: prefix "Team" and id "42" give "Team42".
 */
fun Arena.profileArenaId(profileId: String) = prefix + profileId
fun ExtArena.profileArenaId(profileId: String) = arenaIdForExtRecord(parentArenaId = parent.profileArenaId(profileId))
