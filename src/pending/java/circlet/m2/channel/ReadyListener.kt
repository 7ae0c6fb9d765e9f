/*
 * Splits a message list view model's ready states between two handlers: the first ready list goes
 * to one, later ready lists to the other, both bound to the view model's lifetime.
 */
package circlet.m2.channel

import libraries.coroutines.extra.Lifetime
import runtime.reactive.filter
import runtime.reactive.first
import runtime.reactive.skip

private class ReadyListener(private val vm: M2ChannelVm) : (Lifetime, M2MessageListVm) -> Unit {
    override fun invoke(mvmLifetime: Lifetime, mvm: M2MessageListVm) {
        val changeSetFirstLM = mvm
            .filter { ReadyFilter(it) } // initial load is done

        changeSetFirstLM.first().forEach(mvmLifetime, ReadyFirstHandler(this, mvmLifetime))

        changeSetFirstLM.skip(1).forEach(mvmLifetime, ReadySkipHandler(this, mvmLifetime))
    }
}
