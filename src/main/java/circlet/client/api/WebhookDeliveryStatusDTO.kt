/*
 * Describes the outcome of one webhook delivery as one of three variants. Every variant carries
 * the delivery id and the time it was sent. The successful and failed variants also carry the HTTP
 * response code, and the failed one adds a message.
 */
package circlet.client.api

import circlet.platform.api.JodaDateTime

/**
 * Because the class is sealed, a `when` over its three subclasses can be exhaustive without an
 * else branch.
 */
sealed class WebhookDeliveryStatusDTO {
    abstract val deliveryId: String
    abstract val sentTime: JodaDateTime

    data class Successful(
            override val deliveryId: String,
            val responseCode: Int,
            override val sentTime: JodaDateTime
    ) : WebhookDeliveryStatusDTO()

    data class FailedDelivery(
            override val deliveryId: String,
            val responseCode: Int,
            val message: String,
            override val sentTime: JodaDateTime
    ) : WebhookDeliveryStatusDTO()

    /**
     * Carries no response code, so callers must not expect one for this case.
     */
    data class InternalError(
            override val deliveryId: String,
            override val sentTime: JodaDateTime
    ) : WebhookDeliveryStatusDTO()
}
