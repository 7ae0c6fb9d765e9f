package circlet.client.api.subscriptions

import circlet.platform.api.annotations.EventSubjectAnnotation
import circlet.platform.api.subscriptions.EventSubject

/**
 * The annotation's first argument and the EventSubject code are both "Members", with a null
 * parent.
 */
@EventSubjectAnnotation(
    "Members",
    name = "Members",
    description = "Members"
)
/**
 * Root subject of the member events; TeamMembershipSubject is nested under it.
 */
object MembersSubject : EventSubject("Members", null)
