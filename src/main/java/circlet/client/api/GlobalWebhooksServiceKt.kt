/*
 * Maps webhook auth to BASIC when username is set, else to BEARER when token is set, and otherwise
 * throws.
 */
@file:JvmName("GlobalWebhooksServiceKt")

package circlet.client.api

fun WebhookAuthDTO.type(): WebhookAuthType = when {
    username != null -> WebhookAuthType.BASIC
    token != null -> WebhookAuthType.BEARER
    else -> error("Undefined webhook auth type $this")
}
