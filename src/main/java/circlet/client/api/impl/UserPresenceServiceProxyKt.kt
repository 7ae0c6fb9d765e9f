/*
 * Extension returning a UserPresenceService proxy that sends its calls through this ApiService.
 */
@file:JvmName("UserPresenceServiceProxyKt")

package circlet.client.api.impl

import circlet.client.api.UserPresenceService
import circlet.platform.client.ApiService

fun ApiService.userPresenceService(): UserPresenceService = UserPresenceServiceProxy(this)
