package circlet.client.api

import platform.common.Serializable

/**
 * Meeting organizer whose identity is not shown.
 */
@Serializable
class HiddenUserDTO : MeetingOrganizerDTO
