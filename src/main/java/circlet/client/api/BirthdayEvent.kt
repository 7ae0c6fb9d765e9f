/*
 * Pairs a profile of type TD_MemberWithTeam with that member's birthday date.
 */
package circlet.client.api

import circlet.platform.api.JodaDate

data class BirthdayEvent(
    val profile: TD_MemberWithTeam,
    val birthday: JodaDate
)
