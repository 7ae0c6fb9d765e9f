/*
 * Singleton Function2 that builds a ReviewRevisionsChangedEvent from a JsonElement by calling
 * parse_ReviewRevisionsChangedEvent with the supplied CallContext.
 */
package circlet.code.api.impl

import circlet.code.api.ReviewRevisionsChangedEvent
import circlet.platform.api.CallContext
import kotlin.jvm.functions.Function2
import runtime.json.JsonElement

internal object ReviewRevisionsChangedEventDeserializer : Function2<JsonElement, CallContext, ReviewRevisionsChangedEvent> {
    /**
     * No state is held between calls.
     */
    override fun invoke(json: JsonElement, context: CallContext): ReviewRevisionsChangedEvent = json.parse_ReviewRevisionsChangedEvent(context)
}
