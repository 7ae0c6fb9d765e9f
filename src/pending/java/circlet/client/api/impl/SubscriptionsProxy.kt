package circlet.client.api.impl

import circlet.client.api.Subscriptions
import circlet.platform.client.ApiService

/**
 * Each call creates a new proxy bound to this service.
 */
fun ApiService.subscriptions(): Subscriptions = SubscriptionsProxy(this)
