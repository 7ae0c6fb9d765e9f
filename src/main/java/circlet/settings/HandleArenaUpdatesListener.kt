/*
 * Logs each incoming arena update when debug logging is on, then publishes it as the view model's
 * settings, cast to ChannelPreferences2.
 */
package circlet.settings

import circlet.client.api.ChannelPreferences2
import circlet.platform.api.ARecord

private class HandleArenaUpdatesListener(private val vm: SettingsVM) : (ARecord) -> Unit {
    override fun invoke(it: ARecord) {
        if (log.isDebugEnabled) log.debug("Settings update: $it")
        vm.settings.value = it as ChannelPreferences2
    }
}
