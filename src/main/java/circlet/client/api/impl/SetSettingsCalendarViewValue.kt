/*
 * Writes the settings payload's calendarView option inside a value block using the service
 * registry; when calendarView itself is null, nothing goes into the block.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class SetSettingsCalendarViewValue(
    private val payload: SetSettingsPayload
) : (JsonValueBuilderContext) -> Unit {

    override fun invoke(receiver: JsonValueBuilderContext) {
        receiver.value { val writer = this;

            payload.calendarView?.let {
                jsonify_KOption_StringNullable(it, writer, payload.proxy.__service.registry)
            }
        }
    }
}
