/*
 * Extension that wraps this ApiService in a new sessions proxy on each call.
 */
@file:JvmName("AuthenticationSessionsProxyKt")

package circlet.client.api.impl

import circlet.client.api.AuthenticationSessions
import circlet.platform.client.ApiService

fun ApiService.authenticationSessions(): AuthenticationSessions = AuthenticationSessionsProxy(this)
