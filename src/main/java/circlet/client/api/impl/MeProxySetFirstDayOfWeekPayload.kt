package circlet.client.api.impl

import circlet.platform.api.Weekday

import runtime.json.JsonBuilderContext

/**
 * The proxy encodes the weekday; it is not put as a plain value.
 */
internal class MeProxySetFirstDayOfWeekPayload(val proxy: MeProxy, val firstDayOfWeek: Weekday) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // The value is produced lazily by a nested builder lambda
        jsonObjectNode.putValue("firstDayOfWeek") { jsonify_Weekday(firstDayOfWeek, this, proxy.__service.registry) }
    }
}
