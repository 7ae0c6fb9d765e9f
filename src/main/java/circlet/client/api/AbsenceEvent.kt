/*
 * Pairs a member with their team data and references to that member's absence records.
 */
package circlet.client.api

import circlet.platform.api.Ref

public data class AbsenceEvent(
    val profile: TD_MemberWithTeam,
    val events: List<Ref<AbsenceRecord>>)
