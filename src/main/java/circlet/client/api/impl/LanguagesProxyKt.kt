/*
 * Gives ApiService an extension that builds a new LanguagesProxy on every call.
 */
@file:JvmName("LanguagesProxyKt")

package circlet.client.api.impl

import circlet.client.api.td.Languages
import circlet.platform.client.ApiService

public fun ApiService.languages(): Languages = LanguagesProxy(this)
