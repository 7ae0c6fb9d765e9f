/*
 * Adds an ApiService extension that returns a new MeProxy wrapping that service.
 */
@file:JvmName("MeProxyKt")

package circlet.client.api.impl

import circlet.client.api.Me
import circlet.platform.client.ApiService

public fun ApiService.me(): Me {
    return MeProxy(this)
}
