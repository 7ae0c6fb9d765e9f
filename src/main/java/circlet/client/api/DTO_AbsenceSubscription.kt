/*
 * Describes an absence subscription with optional location, team and reason references.
 */
package circlet.client.api

import circlet.platform.api.Ref

data class DTO_AbsenceSubscription(
    val id: String,
    val location: Ref<TD_Location>?,
    val team: Ref<TD_Team>?,
    val reason: Ref<AbsenceReasonRecord>?
)
