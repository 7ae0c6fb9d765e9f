/*
 * Serializes a PublicHolidayRecord into ctx by passing the record, context and serialization
 * registry unchanged to jsonify_PublicHolidayRecord, returning nothing.
 */
package circlet.client.api.impl

import circlet.client.api.PublicHolidayRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object PublicHolidayRecordJsonifier {
    operator fun invoke(arg: PublicHolidayRecord, ctx: JsonBuilderContext, serializationRegistry: ExtendableSerializationRegistry): Unit =
        jsonify_PublicHolidayRecord(arg, ctx, serializationRegistry)
}
