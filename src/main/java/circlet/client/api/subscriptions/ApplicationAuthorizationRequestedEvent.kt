/*
 * Payload for authorization requests, naming the application as an ES_Service reference together
 * with the requested AuthScope.
 */
package circlet.client.api.subscriptions

import circlet.client.api.KMetaMod
import circlet.client.api.apps.ES_Service
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable
import circlet.platform.api.subscriptions.WebhookEvent

@ApiSerializable
class ApplicationAuthorizationRequestedEvent(
    val meta: KMetaMod,
    val application : Ref<ES_Service>,
    val scope : AuthScope
) : WebhookEvent
