/*
 * Holds one member's personal subscription settings for an event subject. It counts events across
 * its target view models and sends feed and enabled changes for the subject to the server. Each
 * target view model sends its own event changes; this class only reads their enabledEvents.
 */
package circlet.subscriptions

import circlet.client.api.EventSubjectInfoDTO
import circlet.client.api.PrivateFeed
import circlet.client.api.TD_MemberProfile
import circlet.client.api.identifier
import circlet.client.api.impl.subscriptions
import circlet.platform.client.KCircletClient
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import runtime.executor.XExecutor
import runtime.executor.bindExecutor
import runtime.reactive.MutableProperty
import runtime.reactive.Property
import runtime.reactive.forEachFailure
import runtime.reactive.listMap
import runtime.reactive.load
import runtime.reactive.skip
import runtime.reactive.property.map

class PersonalSubscriptionVm(
    override val lifetime: Lifetime,
    val me: TD_MemberProfile,
    val executor: XExecutor,
    val showAlert: (Throwable) -> Unit,
    val client: KCircletClient,
    val subject: EventSubjectInfoDTO,
    val feed: MutableProperty<PrivateFeed>,
    val enabled: MutableProperty<Boolean>,
    val targetVms: List<PersonalSubscriptionTargetVm>
) : Lifetimed {

    val total: Int
    val selected: Property<Int>

    init {
        // Fixed at construction; for example, targets with 3 and 2 events give 5.
        total = targetVms.sumBy { it.allEvents.size }
        // Recomputed whenever any target's enabledEvents changes, counting enabled events across
        // all targets.
        selected = listMap(targetVms.map { it.enabledEvents }).map(lifetime) { selectedVs ->
            selectedVs.flatten().size
        }

        // Feed and enabled are sent as separate requests, each naming only its own field, and
        // skip(1) keeps the initial values from being sent.
        feed.skip(1).load { newFeed ->
            client.api.subscriptions().updatePersonalSubscriptionSubject(me.identifier, subject.code, feed = newFeed.name)
        }.bindExecutor(executor).forEachFailure(lifetime) {
            showAlert(it)
        }

        enabled.skip(1).load { newEnabled ->
            client.api.subscriptions().updatePersonalSubscriptionSubject(me.identifier, subject.code, enabled = newEnabled)
        }.bindExecutor(executor).forEachFailure(lifetime) {
            showAlert(it)
        }
    }
}
