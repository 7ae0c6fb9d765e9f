/*
 * Registers the event type for a requested team membership. Subscribers need ViewMemberMemberships
 * and receive a TeamMembershipEvent under the TeamMembership subject.
 */
package circlet.client.api.subscriptions

import circlet.common.permissions.ViewMemberMemberships
import circlet.platform.api.annotations.EventTypeAnnotation
import circlet.platform.api.subscriptions.EventType

@EventTypeAnnotation(
    "Team.Membership.Requested",
    webhook = TeamMembershipEvent::class,
    rights = [ViewMemberMemberships::class],
    name = "TeamMembership requested",
    description = "",
    subject = TeamMembershipSubject::class
)
object TeamMembershipRequested : EventType
