/*
 * Serializable webhook record for the webhooks arena: the constructor fields form the data-class
 * value, while temporaryId, declared in the body, is mutable and left out of generated equals,
 * hashCode and copy.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class WebhookRecord(
    override val id: String,
    override val archived: Boolean = false,
    val subscriptions: List<SubscriptionDTO>,
    val name: String,
    val description: String?,
    val url: String?,
    val enabled: Boolean,
    val acceptedHttpResponseCodes: List<Int>?,
    val doRetries: Boolean,
    val sslKeystore: String?,
    val auth: WebhookAuthRead?,
    val status: WebhookDeliveryStatusDTO?,
    override val arenaId: String = WebhooksArena.prefix
) : ARecord {
    override var temporaryId: String? = null
}
