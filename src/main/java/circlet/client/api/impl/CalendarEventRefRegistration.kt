/*
 * Packages jsonify_CalendarEventRef as a singleton Function3 that can be stored or passed as a
 * value.
 */
package circlet.client.api.impl

import circlet.client.api.CalendarEventRef
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object CalendarEventRefRegistration :
        Function3<CalendarEventRef, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Delegates with the same three arguments in the same order.
     */
    override fun invoke(value: CalendarEventRef, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) =
        jsonify_CalendarEventRef(value, builder, registry)
}
