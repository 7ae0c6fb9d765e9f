/*
 * Adds webhooksService() to ApiService, wrapping the receiver in a new WebhooksServiceProxy on
 * each call.
 */
@file:JvmName("WebhooksServiceProxyKt")

package circlet.client.api.impl

import circlet.client.api.WebhooksService
import circlet.platform.client.ApiService

public fun ApiService.webhooksService(): WebhooksService = WebhooksServiceProxy(this)
