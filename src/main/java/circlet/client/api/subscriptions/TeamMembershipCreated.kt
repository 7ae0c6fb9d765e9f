/*
 * Declares the event type for the creation of a team membership.
 */
package circlet.client.api.subscriptions

import circlet.common.permissions.ViewMemberMemberships
import circlet.platform.api.annotations.EventTypeAnnotation
import circlet.platform.api.subscriptions.EventType

/**
 * Requires ViewMemberMemberships and shares TeamMembershipSubject and the TeamMembershipEvent
 * payload with TeamMembershipDeleted.
 */
@EventTypeAnnotation("Team.Membership.Created", name = "TeamMembership created", description = "", rights = [ViewMemberMemberships::class], subject = TeamMembershipSubject::class, webhook = TeamMembershipEvent::class)
object TeamMembershipCreated : EventType
