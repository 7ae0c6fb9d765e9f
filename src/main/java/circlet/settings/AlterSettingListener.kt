/*
 * Stores each received record as the view model's current settings; the cast throws for anything
 * other than ChannelPreferences2.
 */
package circlet.settings

import circlet.client.api.ChannelPreferences2
import circlet.platform.api.ARecord
import kotlin.coroutines.Continuation

private class AlterSettingListener(private val vm: SettingsVM, private val continuation: Continuation<*>) : (ARecord) -> Unit {
    override fun invoke(it: ARecord) {
        vm.settings.value = it as ChannelPreferences2
    }
}
