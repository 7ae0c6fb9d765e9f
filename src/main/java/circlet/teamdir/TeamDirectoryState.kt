/*
 * Extension helpers on profile names and memberships: they order names by last and then first
 * name, match a search query, build initials, and decide whether a membership puts someone in a
 * team on a given day. A membership check first rejects memberships whose end date is before the
 * day. It then compares either the resolved team itself or every team on its resolved path.
 */
package circlet.teamdir

import circlet.client.api.TD_Membership
import circlet.client.api.TD_ProfileName
import circlet.client.api.print
import circlet.platform.api.JodaDate
import circlet.platform.api.today
import circlet.platform.api.isBefore
import circlet.platform.client.resolve
import circlet.teams.path

/**
 * Only last names are trimmed before comparing; first names are compared untrimmed, and both
 * ignore case.
 */
fun TD_ProfileName.compare(other: TD_ProfileName) : Int {
    val myLastName = lastName.trim()
    val otherLastName = other.lastName.trim()
    val r = myLastName.compareTo(otherLastName, ignoreCase = true)
    if (r != 0) return r
    return firstName.compareTo(other.firstName, ignoreCase = true)
}

fun TD_ProfileName.filter(queryOrNull : String?) : Boolean {
    if (queryOrNull == null) return true
    val query = queryOrNull
    if (query.isBlank()) return true

    return firstName.contains(query, true) || lastName.contains(query, true) || this.print().contains(query, true)
}

/**
 * A blank part becomes '?', so first name " ann" with a blank last name gives "A?".
 */
fun TD_ProfileName.twoLetterPreview() =
    "${if (firstName.isBlank()) '?' else firstName.trim()[0]}${if (lastName.isBlank()) '?' else lastName.trim()[0]}".toUpperCase()


fun TD_Membership.isMember(teamId: String, subteams: Boolean, day: JodaDate = today): Boolean {
    if (this.outdatedPerf(day))
        return false

    if (!subteams) {
        return team.resolve().id == teamId
    } else {
        val from = team.resolve().path()
        return from.any { it.id == teamId }
    }
}

private fun TD_Membership.outdatedPerf(day: JodaDate = today): Boolean {
    val expiredAt = this.till
    // A null end date means the membership never counts as outdated.
    if (expiredAt != null && expiredAt.isBefore(day))
        return true
    return false
}
