/*
 * Writes a PublicHolidayCalendarRecord into the JSON builder context; all the work happens in
 * jsonify_PublicHolidayCalendarRecord, which receives the same registry this object is given.
 */
package circlet.client.api.impl

import circlet.client.api.PublicHolidayCalendarRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object PublicHolidayCalendarRecordJsonifier {
    operator fun invoke(arg: PublicHolidayCalendarRecord, ctx: JsonBuilderContext, serializationRegistry: ExtendableSerializationRegistry): Unit =
        jsonify_PublicHolidayCalendarRecord(arg, ctx, serializationRegistry)
}
