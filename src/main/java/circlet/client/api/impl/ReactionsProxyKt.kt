/*
 * Extension giving an ApiService a Reactions client backed by ReactionsProxy.
 */
@file:JvmName("ReactionsProxyKt")

package circlet.client.api.impl

import circlet.client.api.Reactions
import circlet.platform.client.ApiService

fun ApiService.reactions(): Reactions = ReactionsProxy(this)
