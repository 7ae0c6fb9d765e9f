/*
 * Mapping function that reduces the combined preferences-or-defaults value to its ready flag,
 * ignoring the lifetime argument.
 */
package circlet.settings

import libraries.coroutines.extra.Lifetimed

private object ReadyMapper : (Lifetimed, SettingsVM.ChannelPreferencesOrDefaults) -> Boolean {
    override fun invoke(lifetimed: Lifetimed, it: SettingsVM.ChannelPreferencesOrDefaults): Boolean = it.ready
}
