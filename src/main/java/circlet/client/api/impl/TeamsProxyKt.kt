/*
 * Adds an extension that exposes any ApiService as Teams by wrapping it in a TeamsProxy.
 */
@file:JvmName("TeamsProxyKt")

package circlet.client.api.impl

import circlet.client.api.td.Teams
import circlet.platform.client.ApiService

public fun ApiService.teams() : Teams = TeamsProxy(this)
