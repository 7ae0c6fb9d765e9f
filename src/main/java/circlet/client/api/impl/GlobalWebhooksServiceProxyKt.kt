/*
 * Exposes a GlobalWebhooksService that wraps this ApiService in a new GlobalWebhooksServiceProxy
 * on each call.
 */
package circlet.client.api.impl

import circlet.client.api.GlobalWebhooksService
import circlet.platform.client.ApiService

public fun ApiService.globalWebhooksService() : GlobalWebhooksService = GlobalWebhooksServiceProxy(this)
