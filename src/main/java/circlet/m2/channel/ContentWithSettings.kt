/*
 * Pairs channel content captured at construction with the settings reached through a header
 * state's context; a null state or context gives null settings.
 */
package circlet.m2.channel

import circlet.client.api.M2ChannelContentInfo
import circlet.m2.headers.M2ContactHeaderState
import circlet.settings.SettingsVM
import libraries.coroutines.extra.Lifetimed

internal class ContentWithSettings(private val content: M2ChannelContentInfo?) :
    (Lifetimed, M2ContactHeaderState?) -> Pair<M2ChannelContentInfo?, SettingsVM?> {
    override fun invoke(lifetimed: Lifetimed, it: M2ContactHeaderState?): Pair<M2ChannelContentInfo?, SettingsVM?> {
        return content to it?.context?.settings
    }
}
