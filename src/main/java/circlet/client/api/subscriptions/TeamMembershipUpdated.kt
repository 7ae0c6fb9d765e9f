/*
 * Registers the membership-updated event type. It uses the same payload, required right and
 * subject as the requested type and differs only in identifier and name.
 */
package circlet.client.api.subscriptions

import circlet.common.permissions.ViewMemberMemberships
import circlet.platform.api.annotations.EventTypeAnnotation
import circlet.platform.api.subscriptions.EventType

@EventTypeAnnotation(
    "Team.Membership.Updated",
    webhook = TeamMembershipEvent::class,
    rights = [ViewMemberMemberships::class],
    name = "TeamMembership updated",
    description = "",
    subject = TeamMembershipSubject::class
)
object TeamMembershipUpdated : EventType
