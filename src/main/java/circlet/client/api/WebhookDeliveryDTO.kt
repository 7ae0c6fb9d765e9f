/*
 * Records one delivery attempt's outcome and timing; request and response headers, bodies and
 * status code may be null.
 */
package circlet.client.api

import circlet.platform.api.JodaDateTime

data class WebhookDeliveryDTO(
    val deliveryId: String,
    val successful: Boolean,
    val sentAt: JodaDateTime,
    val duration: String,
    val requestHeaders: List<HttpHeaderDTO>?,
    val requestBody: String?,
    val responseStatusCode: Int?,
    val responseHeaders: List<HttpHeaderDTO>?,
    val responseBody: String?
)
