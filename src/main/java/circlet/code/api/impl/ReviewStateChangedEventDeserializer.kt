/*
 * Adapts parse_ReviewStateChangedEvent into a singleton Function2 that turns a JsonElement plus a
 * CallContext into a ReviewStateChangedEvent.
 */
package circlet.code.api.impl

import circlet.code.api.ReviewStateChangedEvent
import circlet.platform.api.CallContext
import kotlin.jvm.functions.Function2
import runtime.json.JsonElement

internal object ReviewStateChangedEventDeserializer : Function2<JsonElement, CallContext, ReviewStateChangedEvent> {
    /**
     * The returned object comes straight from the parse call.
     */
    override fun invoke(json: JsonElement, context: CallContext): ReviewStateChangedEvent = json.parse_ReviewStateChangedEvent(context)
}
