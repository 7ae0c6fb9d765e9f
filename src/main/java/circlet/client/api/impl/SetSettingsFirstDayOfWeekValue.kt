/*
 * Writes the first day of the week it was built with straight into the receiver, with no value
 * block, using the payload's service registry; a null weekday writes nothing.
 */
package circlet.client.api.impl

import circlet.platform.api.Weekday
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class SetSettingsFirstDayOfWeekValue(
    private val firstDayOfWeek: Weekday?,
    private val payload: SetSettingsPayload,
    private val jsonObjectNode: JsonBuilderContext
) : (JsonValueBuilderContext) -> Unit {

    override fun invoke(receiver: JsonValueBuilderContext) {
        firstDayOfWeek?.let {

            jsonify_Weekday(it, receiver, payload.proxy.__service.registry)
        }
    }
}
