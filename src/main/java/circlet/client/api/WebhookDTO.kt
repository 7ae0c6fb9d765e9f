/*
 * Holds one webhook's settings as immutable values; only name, description, keystore, response
 * message and auth may be null.
 */
package circlet.client.api

data class WebhookDTO(
        val name: String?,
        val description: String?,
        val enabled: Boolean,
        val url: String,
        val doRetries: Boolean,
        val acceptedHttpResponseCodes: List<Int>,
        val sslKeystore: String?,
        val responseMsg: WebhookResponseMessage?,
        val eventTypes: List<WebhookEventType>,
        val auth: WebhookAuthDTO?,
)
