/*
 * Adds an emojis() extension to any ApiService, returning an EmojisProxy bound to that service.
 */
@file:JvmName("EmojisProxyKt")

package circlet.client.api.impl

import circlet.client.api.Emojis
import circlet.platform.client.ApiService

fun ApiService.emojis(): Emojis = EmojisProxy(this)
