/*
 * Exposes parse_ReviewerChangedEvent as a stateless Function2 object that maps a JsonElement and a
 * CallContext to a ReviewerChangedEvent.
 */
package circlet.code.api.impl

import circlet.code.api.ReviewerChangedEvent
import circlet.platform.api.CallContext
import kotlin.jvm.functions.Function2
import runtime.json.JsonElement

internal object ReviewerChangedEventDeserializer : Function2<JsonElement, CallContext, ReviewerChangedEvent> {
    override fun invoke(json: JsonElement, context: CallContext): ReviewerChangedEvent = json.parse_ReviewerChangedEvent(context)
}
