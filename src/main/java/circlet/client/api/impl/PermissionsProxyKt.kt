/*
 * Exposes a Permissions view of any ApiService by wrapping that service in PermissionsProxy.
 */
@file:JvmName("PermissionsProxyKt")

package circlet.client.api.impl

import circlet.client.api.Permissions
import circlet.platform.client.ApiService

fun ApiService.permissions(): Permissions = PermissionsProxy(this)
