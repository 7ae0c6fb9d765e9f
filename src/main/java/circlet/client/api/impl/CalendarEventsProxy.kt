/*
 * Client-side CalendarEvents implementation that runs remote calls through an ApiService.
 * Construction registers a version string for the service with that ApiService. The one query
 * builds a JSON object from its arguments, sends it under the service and method names, and parses
 * the reply into a batch of calendar event references.
 */
package circlet.client.api.impl

import runtime.json.jsonObjectNode

internal class CalendarEventsProxy(val __service: circlet.platform.client.ApiService) : circlet.client.api.CalendarEvents {

    init {

        // Runs once per proxy instance, so the registration is in place before any call this proxy
        // makes.
        __service.registerVersion("CalendarEvents", "13e7cdce29e4acd6fe3265dae4ce8dda03c59159")
    }

    override suspend fun profileCalendarEvents(batchInfo: runtime.batch.BatchInfo, profileId: kotlin.String, kinds: kotlin.Array<circlet.client.api.CalendarEventKind>, startingAfter: circlet.platform.api.KDateTime?, endingBefore: circlet.platform.api.KDateTime?): runtime.batch.Batch<circlet.client.api.CalendarEventRef> {
        val payload = jsonObjectNode {
            putValue("batchInfo") { value { jsonify_BatchInfo(batchInfo, this, __service.registry) } }
            put("profileId", profileId)
            putArray("kinds") { kinds.forEach { pushValue { jsonify_CalendarEventKind(it, this, __service.registry) } } }
            // Absent bounds are left out of the payload rather than sent as null, and the same
            // holds for endingBefore.
            if (startingAfter != null) putValue("startingAfter") { value { jsonify_KDateTime(startingAfter, this, __service.registry) } }
            if (endingBefore != null) putValue("endingBefore") { value { jsonify_KDateTime(endingBefore, this, __service.registry) } }
        }
        val result = __service.makeCallNotNull<runtime.batch.Batch<circlet.client.api.CalendarEventRef>>("CalendarEvents", "profileCalendarEvents", payload, true) { json, context ->
            parse_Batch_CalendarEventRef(json, context)
        }
        return result
    }
}
