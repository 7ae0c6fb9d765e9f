/*
 * Carries the webhook payload for a changed application: a reference to the application, optional
 * modification records for its editable fields, and flags for credential changes.
 */
package circlet.client.api.subscriptions

import circlet.client.api.KMetaMod
import circlet.client.api.TD_MemberProfile
import circlet.client.api.apps.ES_App
import circlet.platform.api.KMod
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable
import circlet.platform.api.subscriptions.WebhookEvent

/**
 * Credential changes appear only as four Boolean flags, so the payload carries no client ID,
 * secret, verification token or signing key values. The nullable KMod fields may be absent from a
 * given event.
 */
@ApiSerializable
class ApplicationWebhookEvent(
    val meta: KMetaMod,
    val application: Ref<ES_App>,
    val name: KMod<String?>?,
    val owner: KMod<Ref<TD_MemberProfile>?>?,
    val redirectURIs: KMod<String>?,
    val archived: KMod<Boolean>?,
    val endpointURI: KMod<String>?,
    val clientIdChanged: Boolean,
    val clientSecretChanged: Boolean,
    val verificationTokenChanged: Boolean,
    val signingKeyChanged: Boolean
) : WebhookEvent
