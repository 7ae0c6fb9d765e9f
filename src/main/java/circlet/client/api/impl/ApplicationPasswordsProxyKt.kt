/*
 * Adds an ApiService extension that returns an ApplicationPasswords proxy wrapping that service.
 */
@file:JvmName("ApplicationPasswordsProxyKt")

package circlet.client.api.impl

import circlet.client.api.auth.twoFA.ApplicationPasswords
import circlet.platform.client.ApiService

fun ApiService.applicationPasswords(): ApplicationPasswords = ApplicationPasswordsProxy(this)
