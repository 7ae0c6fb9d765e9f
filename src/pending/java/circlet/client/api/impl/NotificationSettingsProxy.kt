package circlet.client.api.impl

import circlet.client.api.NotificationSettings
import circlet.platform.client.ApiService

/**
 * Each call builds a new proxy bound to this service.
 */
public fun ApiService.notificationSettings(): NotificationSettings = NotificationSettingsProxy(this)
