/*
 * Converts each kind of meeting organizer into its matching transfer object.
 */
package circlet.client.api

const val PRIVATE_USER_EMAIL = "private_user@example.org"

fun MeetingOrganizer.toDTO(): MeetingOrganizerDTO {
    return when (this) {
        is MeetingOrganizer.User -> UserOrganizerDTO(profileRef.id)
        is MeetingOrganizer.ExternalUser -> ExternalUserOrganizerDTO(email)
        is MeetingOrganizer.Application -> applicationRef?.id?.let { ApplicationOrganizerDTO(it) } ?: HiddenUserDTO()
        is MeetingOrganizer.HiddenUser -> HiddenUserDTO()
    }
}
