/*
 * Turns channel preferences into a three-way flag: the subscribed value once preferences are
 * ready, otherwise null for not yet known.
 */
package circlet.m2.channel

import circlet.settings.SettingsVM
import libraries.coroutines.extra.Lifetimed

internal object PrivateAccess : (Lifetimed, SettingsVM.ChannelPreferencesOrDefaults?) -> Boolean? {
    override fun invoke(lifetimed: Lifetimed, it: SettingsVM.ChannelPreferencesOrDefaults?): Boolean? {
        return if (it != null && it.ready) it.subscribed else null
    }
}
