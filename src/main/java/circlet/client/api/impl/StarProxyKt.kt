/*
 * Gives every ApiService a star() extension that returns a new StarProxy bound to that service.
 */
@file:JvmName("StarProxyKt")

package circlet.client.api.impl

import circlet.client.api.Star
import circlet.platform.client.ApiService

fun ApiService.star(): Star = StarProxy(this)
