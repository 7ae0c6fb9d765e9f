/*
 * Declares the event type for a member leaving the organization.
 */
package circlet.client.api.subscriptions

import circlet.common.permissions.ViewProfile
import circlet.platform.api.annotations.EventTypeAnnotation
import circlet.platform.api.subscriptions.EventType

/**
 * Uses the code "Profile.Organization.Leave". Its subject, right and payload are the same as
 * MemberJoinedOrganization's.
 */
@EventTypeAnnotation("Profile.Organization.Leave", name = "Member left organization", description = "", rights = [ViewProfile::class], subject = MembersSubject::class, webhook = ProfileOrganizationEvent::class)
object MemberLeftOrganization : EventType
