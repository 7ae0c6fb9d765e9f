/*
 * Pairs an event type's server description with a mutable enabled flag.
 */
package circlet.subscriptions

import circlet.client.api.EventTypeInfoDTO
import runtime.reactive.MutableProperty

class EventTypeVm(
        val eventTypeInfo: EventTypeInfoDTO,
        val enabled: MutableProperty<Boolean>
)
