/*
 * Implements the PublicHolidays interface as a remote client: each method packs its arguments into
 * a JSON object, sends it through the ApiService under the service name "PublicHolidays" and its
 * own method name, and decodes the reply with a matching parse_ function. Nullable arguments are
 * left out of the payload when null, while non-null ones are always sent; IDs go as their
 * toString() text and dates through internalCompat. The proxy holds no state beyond the service,
 * and its init block registers a version with that service as soon as the proxy is built.
 */
package circlet.client.api.impl

import circlet.client.api.ID
import circlet.client.api.PublicHoliday
import circlet.client.api.PublicHolidayCalendarRecord
import circlet.client.api.PublicHolidayRecord
import circlet.client.api.PublicHolidayShort
import circlet.client.api.PublicHolidays
import circlet.platform.api.JodaDate
import circlet.platform.api.Ref
import circlet.platform.api.internalCompat
import circlet.platform.client.ApiService
import runtime.batch.Batch
import runtime.batch.BatchInfo
import runtime.json.jsonObjectNode

/**
 * Builds a fresh proxy on every call and caches nothing, so a caller that wants one instance
 * should keep the result.
 */
fun ApiService.publicHolidays(): PublicHolidays = PublicHolidaysProxy(this)

/**
 * __service is public so that payload helpers such as RelatedHolidaysPayload can reach its
 * registry when they encode batch info.
 */
internal class PublicHolidaysProxy(val __service: ApiService) : PublicHolidays {

    // Sends only the fields that are given, so alterCalendar(null, "Office", null) sends just the
    // name key, and a call with all three null sends an empty object.
    override suspend fun alterCalendar(id: ID?, name: String?, location: String?): Ref<PublicHolidayCalendarRecord> {
        val _payload1 = jsonObjectNode {
            if (id != null) put("id", id.toString())
            if (name != null) put("name", name)
            if (location != null) put("location", location)
        }

        // makeCallNotNull hands the raw JSON and the call context to the lambda, and the parsed
        // value is what this method returns; every method below follows the same shape except the
        // two deletes.
        return __service.makeCallNotNull("PublicHolidays", "alterCalendar", _payload1, true) { _json, context ->
            parse_Ref_PublicHolidayCalendarRecord(_json, context)
        }
    }

    // Like alterCalendar, every field is optional here, id included; compare updateHoliday, which
    // always sends id.
    override suspend fun alterHoliday(id: ID?, calendar: ID?, name: String?, date: JodaDate?, workingDay: Boolean?, halfDay: Boolean?): PublicHoliday {
        val _payload1 = jsonObjectNode {
            if (id != null) put("id", id.toString())
            if (calendar != null) put("calendar", calendar.toString())
            if (name != null) put("name", name)
            if (date != null) put("date", date.internalCompat)
            if (workingDay != null) put("workingDay", workingDay)
            if (halfDay != null) put("halfDay", halfDay)
        }

        return __service.makeCallNotNull("PublicHolidays", "alterHoliday", _payload1, true) { _json, context ->
            parse_PublicHoliday(_json, context)
        }
    }

    // The payload carries only the batchInfo key, and the reply is decoded as one page of calendar
    // refs.
    override suspend fun calendars(batchInfo: BatchInfo): Batch<Ref<PublicHolidayCalendarRecord>> {
        val _payload1 = jsonObjectNode {
            // putValue always writes the batchInfo key, and jsonify_BatchInfo fills in its value
            // using the service registry.
            putValue("batchInfo") { value { if (batchInfo != null) jsonify_BatchInfo(batchInfo, this, __service.registry) } }
        }

        return __service.makeCallNotNull("PublicHolidays", "calendars", _payload1, true) { _json, context ->
            parse_Batch_Ref_PublicHolidayCalendarRecord(_json, context)
        }
    }

    // Both name and location are required and always sent, unlike alterCalendar, where each is
    // optional.
    override suspend fun createCalendar(name: String, location: String): Ref<PublicHolidayCalendarRecord> {
        val _payload1 = jsonObjectNode {
            put("name", name)
            put("location", location)
        }

        return __service.makeCallNotNull("PublicHolidays", "createCalendar", _payload1, true) { _json, context ->
            parse_Ref_PublicHolidayCalendarRecord(_json, context)
        }
    }

    // calendar, name, date and workingDay are always sent; only halfDay may be left out.
    override suspend fun createHoliday(calendar: ID, name: String, date: JodaDate, workingDay: Boolean, halfDay: Boolean?): PublicHoliday {
        val _payload1 = jsonObjectNode {
            put("calendar", calendar.toString())
            put("name", name)
            put("date", date.internalCompat)
            put("workingDay", workingDay)
            if (halfDay != null) put("halfDay", halfDay)
        }

        return __service.makeCallNotNull("PublicHolidays", "createHoliday", _payload1, true) { _json, context ->
            parse_PublicHoliday(_json, context)
        }
    }

    // Uses makeCall with no parse lambda and returns Unit, so this method hands nothing from the
    // reply back to its caller.
    override suspend fun deleteCalendar(id: ID) {
        val _payload1 = jsonObjectNode {
            put("id", id.toString())
        }

        __service.makeCall("PublicHolidays", "deleteCalendar", _payload1, true)
    }

    // Same shape as deleteCalendar, but addressed to the deleteHoliday method.
    override suspend fun deleteHoliday(id: ID) {
        val _payload1 = jsonObjectNode {
            put("id", id.toString())
        }

        __service.makeCall("PublicHolidays", "deleteHoliday", _payload1, true)
    }

    // Each filter is sent only when it is non-null; for example, holidays(b, null, loc, d, null)
    // sends batchInfo, location and startDate.
    override suspend fun holidays(batchInfo: BatchInfo, calendar: ID?, location: String?, startDate: JodaDate?, endDate: JodaDate?): Batch<PublicHoliday> {
        val _payload1 = jsonObjectNode {
            putValue("batchInfo") { value { if (batchInfo != null) jsonify_BatchInfo(batchInfo, this, __service.registry) } }
            if (calendar != null) put("calendar", calendar.toString())
            if (location != null) put("location", location)
            if (startDate != null) put("startDate", startDate.internalCompat)
            if (endDate != null) put("endDate", endDate.internalCompat)
        }

        return __service.makeCallNotNull("PublicHolidays", "holidays", _payload1, true) { _json, context ->
            parse_Batch_PublicHoliday(_json, context)
        }
    }

    // Builds exactly the same payload as holidays; only the method name and the parser differ, so
    // the reply yields PublicHolidayShort items.
    override suspend fun holidaysShort(batchInfo: BatchInfo, calendar: ID?, location: String?, startDate: JodaDate?, endDate: JodaDate?): Batch<PublicHolidayShort> {
        val _payload1 = jsonObjectNode {
            putValue("batchInfo") { value { if (batchInfo != null) jsonify_BatchInfo(batchInfo, this, __service.registry) } }
            if (calendar != null) put("calendar", calendar.toString())
            if (location != null) put("location", location)
            if (startDate != null) put("startDate", startDate.internalCompat)
            if (endDate != null) put("endDate", endDate.internalCompat)
        }

        return __service.makeCallNotNull("PublicHolidays", "holidaysShort", _payload1, true) { _json, context ->
            parse_Batch_PublicHolidayShort(_json, context)
        }
    }

    // Sends the calendar ID and the attachment ID, and returns the reply decoded as a string by
    // parse_String.
    override suspend fun importHolidaysCalendar(calendar: ID, attachmentId: String): String {
        val _payload1 = jsonObjectNode {
            put("calendar", calendar.toString())
            put("attachmentId", attachmentId)
        }

        return __service.makeCallNotNull("PublicHolidays", "importHolidaysCalendar", _payload1, true) { _json, context ->
            parse_String(_json, context)
        }
    }

    // The date range and the profile are mandatory, while workingDays is optional; the reply is a
    // plain array rather than a Batch, so no paging info is sent.
    override suspend fun profileHolidays(startDate: JodaDate, endDate: JodaDate, profile: String, workingDays: Boolean?): Array<PublicHoliday> {
        val _payload1 = jsonObjectNode {
            put("startDate", startDate.internalCompat)
            put("endDate", endDate.internalCompat)
            put("profile", profile)
            if (workingDays != null) put("workingDays", workingDays)
        }

        return __service.makeCallNotNull("PublicHolidays", "profileHolidays", _payload1, true) { _json, context ->
            parse_Array_PublicHoliday(_json, context)
        }
    }

    // Sends the same payload as profileHolidays but decodes the reply as refs to records rather
    // than as full PublicHoliday objects; ProfileHolidaysRefsPayload and ProfileHolidaysRefsParser
    // mirror this body and this decoding.
    override suspend fun profileHolidaysRefs(startDate: JodaDate, endDate: JodaDate, profile: String, workingDays: Boolean?): Array<Ref<PublicHolidayRecord>> {
        val _payload1 = jsonObjectNode {
            put("startDate", startDate.internalCompat)
            put("endDate", endDate.internalCompat)
            put("profile", profile)
            if (workingDays != null) put("workingDays", workingDays)
        }

        return __service.makeCallNotNull("PublicHolidays", "profileHolidaysRefs", _payload1, true) { _json, context ->
            parse_Array_Ref_PublicHolidayRecord(_json, context)
        }
    }

    // Unlike holidays, this method takes no calendar or location filter, so only the paging info
    // and an optional date range go out.
    override suspend fun relatedHolidays(batchInfo: BatchInfo, startDate: JodaDate?, endDate: JodaDate?): Batch<PublicHoliday> {
        val _payload1 = jsonObjectNode {
            putValue("batchInfo") { value { if (batchInfo != null) jsonify_BatchInfo(batchInfo, this, __service.registry) } }
            if (startDate != null) put("startDate", startDate.internalCompat)
            if (endDate != null) put("endDate", endDate.internalCompat)
        }

        return __service.makeCallNotNull("PublicHolidays", "relatedHolidays", _payload1, true) { _json, context ->
            parse_Batch_PublicHoliday(_json, context)
        }
    }

    // All three fields are required and always sent, in contrast with alterCalendar, where each is
    // optional.
    override suspend fun updateCalendar(id: ID, name: String, location: String): Ref<PublicHolidayCalendarRecord> {
        val _payload1 = jsonObjectNode {
            put("id", id.toString())
            put("name", name)
            put("location", location)
        }

        return __service.makeCallNotNull("PublicHolidays", "updateCalendar", _payload1, true) { _json, context ->
            parse_Ref_PublicHolidayCalendarRecord(_json, context)
        }
    }

    // id is the one mandatory key and the other fields are sent only when given, so a call with
    // nothing but an id sends the id key alone.
    override suspend fun updateHoliday(id: ID, calendar: ID?, name: String?, date: JodaDate?, workingDay: Boolean?, halfDay: Boolean?): PublicHoliday {
        val _payload1 = jsonObjectNode {
            put("id", id.toString())
            if (calendar != null) put("calendar", calendar.toString())
            if (name != null) put("name", name)
            if (date != null) put("date", date.internalCompat)
            if (workingDay != null) put("workingDay", workingDay)
            if (halfDay != null) put("halfDay", halfDay)
        }

        return __service.makeCallNotNull("PublicHolidays", "updateHoliday", _payload1, true) { _json, context ->
            parse_PublicHoliday(_json, context)
        }
    }

    init {
        // Runs at construction, so the version is registered with the service before any method on
        // this proxy can send a call.
        __service.registerVersion("PublicHolidays", "e75a6b1e13616905d130ad558cbe21ed101d1b6d")
    }
}
