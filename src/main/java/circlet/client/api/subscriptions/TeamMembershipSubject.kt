/*
 * Declares the TeamMembership event subject, built with MembersSubject as its second argument and
 * shown as Memberships.
 */
package circlet.client.api.subscriptions

import circlet.platform.api.annotations.EventSubjectAnnotation
import circlet.platform.api.subscriptions.EventSubject

@EventSubjectAnnotation(
    "TeamMembership",
    name = "Memberships",
    description = "Memberships"
)
object TeamMembershipSubject : EventSubject("TeamMembership", MembersSubject)
