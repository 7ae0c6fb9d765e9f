/*
 * Webhook payload for organization join and leave events that identifies the affected member.
 */
package circlet.client.api.subscriptions

import circlet.client.api.KMetaMod
import circlet.client.api.TD_MemberProfile
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable
import circlet.platform.api.subscriptions.WebhookEvent

/**
 * Both flags default to null, so a payload built from only meta and member reports neither joining
 * nor leaving.
 */
@ApiSerializable
class ProfileOrganizationEvent(
    val meta: KMetaMod,
    val member: Ref<TD_MemberProfile>,
    val joinedOrganization: Boolean? = null,
    val leftOrganization: Boolean? = null
): WebhookEvent
