/*
 * Marks an application, known by its id, as a meeting organizer.
 */
package circlet.client.api

import platform.common.Serializable

@Serializable
class ApplicationOrganizerDTO(val appId: String) : MeetingOrganizerDTO
