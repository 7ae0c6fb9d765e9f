/*
 * Builds a property pairing channel content with settings taken from the header of a thread's
 * parent view model, recomputed as that header changes.
 */
package circlet.m2.channel

import circlet.client.api.M2ChannelContentInfo
import circlet.m2.threads.M2ChannelContentThreadVM
import circlet.settings.SettingsVM
import libraries.coroutines.extra.Lifetimed
import runtime.reactive.Property
import runtime.reactive.property.map
import runtime.reactive.wrap

private object ContentHeaderSettings :
    (Lifetimed, M2ChannelContentInfo?) -> Property<Pair<M2ChannelContentInfo?, SettingsVM?>> {
    override fun invoke(
        lifetimed: Lifetimed,
        content: M2ChannelContentInfo?
    ): Property<Pair<M2ChannelContentInfo?, SettingsVM?>> {
        // Non-thread or null content has no parent here.
        val parentVm = (content as? M2ChannelContentThreadVM)?.parentVm
        return lifetimed.map(parentVm?._header.wrap(), ContentWithSettings(content))
    }
}
