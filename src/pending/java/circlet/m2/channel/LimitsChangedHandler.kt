/*
 * Handles a change of the channel's limit pair without reading it: an active channel resets its
 * message list limit at once in a ui coroutine, otherwise a shared flag records the pending reset.
 */
package circlet.m2.channel

import circlet.platform.api.JodaDateTime
import kotlin.jvm.internal.Ref
import libraries.coroutines.extra.launch
import runtime.ui

private class LimitsChangedHandler(private val vm: M2ChannelVm, private val resetStateDueToLimits: Ref.BooleanRef) : (Pair<JodaDateTime?, JodaDateTime?>) -> Unit {
    override fun invoke(it: Pair<JodaDateTime?, JodaDateTime?>) {
        if (vm.isActive.value) {
            launch(vm.lifetime, ui) {
                log.debug { "Load prev because limit is reset" }
                vm.messages.value.resetLimit()
            }
        } else {
            resetStateDueToLimits.element = true
        }
    }
}
