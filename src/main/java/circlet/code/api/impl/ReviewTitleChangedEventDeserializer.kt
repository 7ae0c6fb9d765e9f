/*
 * Singleton Function2 that deserializes a ReviewTitleChangedEvent by calling
 * parse_ReviewTitleChangedEvent on the incoming JsonElement and passing the CallContext through.
 */
package circlet.code.api.impl

import circlet.code.api.ReviewTitleChangedEvent
import circlet.platform.api.CallContext
import kotlin.jvm.functions.Function2
import runtime.json.JsonElement

internal object ReviewTitleChangedEventDeserializer : Function2<JsonElement, CallContext, ReviewTitleChangedEvent> {
    /**
     * Nothing is cached here.
     */
    override fun invoke(json: JsonElement, context: CallContext): ReviewTitleChangedEvent = json.parse_ReviewTitleChangedEvent(context)
}
