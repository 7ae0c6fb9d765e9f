/*
 * Extension giving any ApiService a new proxy for auth modules.
 */
@file:JvmName("AuthModulesProxyKt")

package circlet.client.api.impl

import circlet.client.api.auth.modules.AuthModules
import circlet.platform.client.ApiService

fun ApiService.authModules(): AuthModules = AuthModulesProxy(this)
