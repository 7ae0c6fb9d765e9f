@file:JvmName("ApplicationsMCProxyKt")

package circlet.client.api.impl

import circlet.client.api.mc.ApplicationsMC
import circlet.platform.client.ApiService

/**
 * Builds a new ApplicationsMCProxy over this service on each call.
 */
fun ApiService.applicationsMC(): ApplicationsMC = ApplicationsMCProxy(this)
