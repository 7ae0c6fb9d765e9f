package circlet.client.api.impl

import circlet.client.api.ProjectWebhooksService
import circlet.platform.client.ApiService

/**
 * Each call builds a new proxy bound to this ApiService; nothing is cached.
 */
fun ApiService.projectWebhooksService(): ProjectWebhooksService = ProjectWebhooksServiceProxy(this)
