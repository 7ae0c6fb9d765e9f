package circlet.client.api

/**
 * Who organizes a meeting: a user, an application, an external user, or a hidden user.
 */
interface MeetingOrganizerDTO
