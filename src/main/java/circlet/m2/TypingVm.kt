/*
 * Maintains the list of members currently typing in one channel, fed by a durable typing
 * subscription, and sends this user's own typing notifications. A start event adds the member and
 * restarts that member's removal timer. A stop event removes the member at once. Local typing
 * signals are throttled, then rate-limited before any request is sent.
 */
package circlet.m2

import circlet.client.api.TD_MemberProfile
import circlet.client.api.impl.m2
import circlet.platform.api.Ref
import circlet.platform.client.KCircletClient
import circlet.platform.client.durableFlux
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.LifetimeSource
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.delay
import libraries.coroutines.extra.launch
import libraries.coroutines.extra.nested
import runtime.RpcException
import runtime.defaultTimeService
import runtime.reactive.Property
import runtime.reactive.Signal
import runtime.reactive.mutableProperty
import runtime.reactive.throttle
import runtime.ui
import runtime.uiDispatch

class TypingVm(override val lifetime: Lifetime, val client: KCircletClient, val channel: String, removeDelay: Int = 10000, typingDebounce: Long = 5000) : Lifetimed {
    /**
     * Holds one removal-timer lifetime per member id, so a new event can cancel that member's
     * pending removal.
     */
    private val removeLifetimes = mutableMapOf<String, LifetimeSource>()

    private val _who = mutableProperty<List<Ref<TD_MemberProfile>>>(emptyList())
    val who: Property<List<Ref<TD_MemberProfile>>> = _who

    val typing: Signal<Unit> = Signal.create()

    /**
     * Gate on the time of the last send: after a send at t=0 with the default 5000, a call at 3000
     * is dropped (3000 is not > 5000) and a call at 6000 sends.
     */
    private val sendTyping: () -> Unit = run {
        var lastTime = 0L

        val function: () -> Unit = {
            val nowInstant = defaultTimeService.now()

            val diff: Long = nowInstant - lastTime
            if (diff > typingDebounce) {
                launch(lifetime, ui) {
                    // Stamped inside the coroutine, so the next gate check measures from when this
                    // send started.
                    lastTime = defaultTimeService.now()
                    try {
                        client.api.m2().sendTyping(channel)
                    } catch (e: RpcException) {
                        // a failed typing notification is ignored
                    }
                }
            }
        }

        function
    }

    init {
        lifetime.durableFlux(client, { client.api.m2().subscribeForTyping(it, listOf(channel)) }) { m2Typing ->
            if (m2Typing.stop == true) {
                // Cancel any pending timer before removing, so a stale timer cannot fire later.
                removeLifetimes[m2Typing.profile.id]?.terminate()
                removeLifetimes.remove(m2Typing.profile.id)
                _who.value = _who.value - m2Typing.profile
            } else {
                if (!who.value.contains(m2Typing.profile)) {
                    _who.value = _who.value + m2Typing.profile
                }
                // Each start event replaces the previous timer, so steady events keep the member
                // listed until removeDelay passes with no new event.
                removeLifetimes[m2Typing.profile.id]?.terminate()
                val lt = lifetime.nested()
                removeLifetimes[m2Typing.profile.id] = lt
                launch(lt, ui) {
                    delay(removeDelay)
                    // Skips the removal if a later event or a stop terminated this timer's
                    // lifetime during the delay.
                    if (!lt.isTerminated) {
                        _who.value = _who.value - m2Typing.profile
                    }
                }
            }
        }

        // Bursts of typing signals collapse to at most one call per 300 ms.
        typing.throttle(uiDispatch, 300).forEach(lifetime) { sendTyping() }
    }
}
