/*
 * Links a member profile reference with that member's event participation status.
 */
package circlet.client.api

import circlet.common.meetings.EventParticipationStatus
import circlet.platform.api.Ref

public class Participant(val user: Ref<TD_MemberProfile>, val status: EventParticipationStatus)
