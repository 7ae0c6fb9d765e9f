/*
 * Exposes jsonify_ProfileHolidays as a singleton three-argument function value for ProfileHolidays
 * items.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileHolidays
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ProfileHolidaysSerializer : Function3<ProfileHolidays, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Adds no checks of its own, so any handling of unusual item contents rests entirely on
     * jsonify_ProfileHolidays.
     */
    override fun invoke(item: ProfileHolidays, jsonBuilder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_ProfileHolidays(item, jsonBuilder, registry)
}
