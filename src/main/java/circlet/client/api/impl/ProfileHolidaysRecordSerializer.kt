/*
 * Wraps jsonify_ProfileHolidaysRecord as an internal singleton Function3, so it is visible only
 * within this module.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileHolidaysRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ProfileHolidaysRecordSerializer : Function3<ProfileHolidaysRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Delegates directly with the same argument order; the object holds no state, so one shared
     * instance can serve every call.
     */
    override fun invoke(item: ProfileHolidaysRecord, jsonBuilder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_ProfileHolidaysRecord(item, jsonBuilder, registry)
}
