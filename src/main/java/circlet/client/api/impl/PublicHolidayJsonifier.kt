/*
 * Emits a PublicHoliday as JSON through jsonify_PublicHoliday, exposed as an invoke operator so
 * the object can be called like a function.
 */
package circlet.client.api.impl

import circlet.client.api.PublicHoliday
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object PublicHolidayJsonifier {
    operator fun invoke(arg: PublicHoliday, ctx: JsonBuilderContext, serializationRegistry: ExtendableSerializationRegistry): Unit =
        jsonify_PublicHoliday(arg, ctx, serializationRegistry)
}
