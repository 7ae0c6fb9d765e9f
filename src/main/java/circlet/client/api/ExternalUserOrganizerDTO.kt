package circlet.client.api

import platform.common.Serializable

/**
 * Meeting organizer from outside the organization, identified by email.
 */
@Serializable
class ExternalUserOrganizerDTO(val email: String) : MeetingOrganizerDTO
