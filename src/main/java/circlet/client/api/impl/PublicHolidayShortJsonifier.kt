/*
 * Writes a PublicHolidayShort into the JSON builder context; the invoke operator delegates to
 * jsonify_PublicHolidayShort, and its output exists only in ctx.
 */
package circlet.client.api.impl

import circlet.client.api.PublicHolidayShort
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object PublicHolidayShortJsonifier {
    operator fun invoke(arg: PublicHolidayShort, ctx: JsonBuilderContext, serializationRegistry: ExtendableSerializationRegistry): Unit =
        jsonify_PublicHolidayShort(arg, ctx, serializationRegistry)
}
