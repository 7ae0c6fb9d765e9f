/*
 * Webhook payload for a change to one team membership. The event metadata and the membership
 * reference are required, and every other field defaults to null, so a payload carries only the
 * values the sender sets.
 */
package circlet.client.api.subscriptions

import circlet.client.api.KMetaMod
import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_Membership
import circlet.client.api.TD_Role
import circlet.client.api.TD_Team
import circlet.platform.api.JodaDateTime
import circlet.platform.api.KMod
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable
import circlet.platform.api.subscriptions.WebhookEvent

/**
 * This single payload type is shared by the requested and updated membership event types.
 */
@ApiSerializable
class TeamMembershipEvent(
    val meta: KMetaMod,
    val membership: Ref<TD_Membership>,
    val team: KMod<Ref<TD_Team>>? = null,
    val role: KMod<Ref<TD_Role>>? = null,
    val lead: KMod<Boolean>? = null,
    val manager: KMod<Ref<TD_MemberProfile>>? = null,
    val since: KMod<JodaDateTime>? = null,
    val till: KMod<JodaDateTime>? = null,
    val deleted: KMod<Boolean>? = null,
    val approvedBy: KMod<Ref<TD_MemberProfile>>? = null
) : WebhookEvent
