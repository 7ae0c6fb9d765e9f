/*
 * Sends a target's enabled event codes to the server whenever they change, and passes any failed
 * update to showAlert. The work is set up once in init and runs on the given executor for the
 * given lifetime.
 */
package circlet.subscriptions

import circlet.client.api.TD_MemberProfile
import circlet.client.api.identifier
import circlet.client.api.impl.subscriptions
import circlet.client.api.subscriptions.PersonalSubscriptionEvent
import circlet.platform.client.KCircletClient
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import runtime.executor.XExecutor
import runtime.executor.bindExecutor
import runtime.reactive.MutableProperty
import runtime.reactive.load
import runtime.reactive.forEachFailure
import runtime.reactive.skip

class PersonalSubscriptionTargetVm(
    override val lifetime: Lifetime,
    val me: TD_MemberProfile,
    val executor: XExecutor,
    val showAlert: (Throwable) -> Unit,
    val client: KCircletClient,
    val targetCode: String,
    val description: String,
    val allEvents: List<PersonalSubscriptionEvent>,
    val enabledEvents: MutableProperty<List<PersonalSubscriptionEvent>>
) : Lifetimed {
    init {
        // skip(1) drops the first value, so only later changes cause a request, and each request
        // sends the codes of every enabled event.
        enabledEvents.skip(1).load { events ->
            client.api.subscriptions().updatePersonalSubscriptionTarget(me.identifier, targetCode, events.map { it.eventCode })
        }.bindExecutor(executor).forEachFailure(lifetime) {
            showAlert(it)
        }
    }
}
