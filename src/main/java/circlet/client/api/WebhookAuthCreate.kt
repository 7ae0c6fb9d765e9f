/*
 * Webhook auth input for creation, either Basic credentials or a Bearer token, with every field
 * required.
 */
package circlet.client.api

sealed class WebhookAuthCreate {
    class Basic(val username: String, val password: String) : WebhookAuthCreate()
    class Bearer(val token: String) : WebhookAuthCreate()
}
