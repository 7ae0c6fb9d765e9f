package circlet.client.api

/**
 * Pairs a member-with-team profile with the public holidays that apply to the member.
 */
data class HolidaysEvent(
    val profile: TD_MemberWithTeam,
    val holidays: List<PublicHoliday>
)
