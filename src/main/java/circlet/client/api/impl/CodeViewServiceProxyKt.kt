/*
 * Gives any ApiService a CodeViewService by wrapping the receiver in a CodeViewServiceProxy.
 */
@file:JvmName("CodeViewServiceProxyKt")

package circlet.client.api.impl

import circlet.client.api.CodeViewService
import circlet.platform.client.ApiService

public fun ApiService.codeViewService(): CodeViewService = CodeViewServiceProxy(this)
