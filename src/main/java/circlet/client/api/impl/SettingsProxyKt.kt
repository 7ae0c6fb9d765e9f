/*
 * Extension that hands an ApiService to a new SettingsProxy, returned as Settings.
 */
@file:JvmName("SettingsProxyKt")

package circlet.client.api.impl

import circlet.client.api.Settings
import circlet.platform.client.ApiService

fun ApiService.settings(): Settings {
    return SettingsProxy(this)
}
