/*
 * Picks the channel preferences property from a header state's settings and falls back to
 * NULL_PROPERTY when settings are absent, so the result is never null and can always be observed.
 */
package circlet.m2.channel

import circlet.m2.headers.M2ContactHeaderState
import circlet.settings.SettingsVM
import libraries.coroutines.extra.Lifetimed
import runtime.reactive.NULL_PROPERTY
import runtime.reactive.Property

internal object PreferencesOf : (Lifetimed, M2ContactHeaderState) -> Property<SettingsVM.ChannelPreferencesOrDefaults?> {
    override fun invoke(
        lifetimed: Lifetimed,
        it: M2ContactHeaderState
    ): Property<SettingsVM.ChannelPreferencesOrDefaults?> {
        return it.context.settings?.preferences ?: NULL_PROPERTY
    }
}
