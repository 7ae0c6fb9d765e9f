/*
 * Payload shared by both SSH key event types; fingerprint and comment default to null, so an event
 * may carry only meta and the application.
 */
package circlet.client.api.subscriptions

import circlet.client.api.KMetaMod
import circlet.client.api.apps.ES_App
import circlet.platform.api.KMod
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable
import circlet.platform.api.subscriptions.WebhookEvent

@ApiSerializable
class ApplicationSshKeyWebhookEvent(
    val meta : KMetaMod,
    val application : Ref<ES_App>,
    val fingerprint : KMod<String>? = null,
    val comment : KMod<String>? = null
) : WebhookEvent
