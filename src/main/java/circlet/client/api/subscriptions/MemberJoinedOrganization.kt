/*
 * Declares the event type for a member joining the organization.
 */
package circlet.client.api.subscriptions

import circlet.common.permissions.ViewProfile
import circlet.platform.api.annotations.EventTypeAnnotation
import circlet.platform.api.subscriptions.EventType

/**
 * Shares MembersSubject, the ViewProfile right and the ProfileOrganizationEvent payload with
 * MemberLeftOrganization. Only the code and the display name tell the two apart.
 */
@EventTypeAnnotation("Profile.Organization.Join", name = "Member joined organization", description = "", rights = [ViewProfile::class], subject = MembersSubject::class, webhook = ProfileOrganizationEvent::class)
object MemberJoinedOrganization : EventType
