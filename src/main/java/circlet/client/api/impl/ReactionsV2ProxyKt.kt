/*
 * Extension giving an ApiService a ReactionsV2 client backed by ReactionsV2Proxy.
 */
@file:JvmName("ReactionsV2ProxyKt")

package circlet.client.api.impl

import circlet.client.api.ReactionsV2
import circlet.platform.client.ApiService

fun ApiService.reactionsV2(): ReactionsV2 = ReactionsV2Proxy(this)
