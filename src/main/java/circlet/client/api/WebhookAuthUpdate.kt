/*
 * Update variants for webhook auth: full Basic or Bearer replacement, a username-only edit, or
 * NoChanges.
 */
package circlet.client.api

sealed class WebhookAuthUpdate {
    class Basic(val username: String, val password: String) : WebhookAuthUpdate()
    class Bearer(val token: String) : WebhookAuthUpdate()
    class BasicUsername(val username: String) : WebhookAuthUpdate()
    object NoChanges : WebhookAuthUpdate()
}
