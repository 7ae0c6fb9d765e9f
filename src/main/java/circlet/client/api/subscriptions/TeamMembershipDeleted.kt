/*
 * Declares the event type for the removal of a team membership.
 */
package circlet.client.api.subscriptions

import circlet.common.permissions.ViewMemberMemberships
import circlet.platform.api.annotations.EventTypeAnnotation
import circlet.platform.api.subscriptions.EventType

/**
 * Uses the code "Team.Membership.Deleted" with the display name "TeamMembership terminated". Its
 * subject, payload and right match TeamMembershipCreated.
 */
@EventTypeAnnotation("Team.Membership.Deleted", name = "TeamMembership terminated", description = "", rights = [ViewMemberMemberships::class], subject = TeamMembershipSubject::class, webhook = TeamMembershipEvent::class)
object TeamMembershipDeleted : EventType
