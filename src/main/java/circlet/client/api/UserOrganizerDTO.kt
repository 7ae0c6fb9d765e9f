/*
 * Serializable meeting organizer identified by a profile id string.
 */
package circlet.client.api

import platform.common.Serializable

@Serializable
class UserOrganizerDTO(val profileId: String) : MeetingOrganizerDTO
