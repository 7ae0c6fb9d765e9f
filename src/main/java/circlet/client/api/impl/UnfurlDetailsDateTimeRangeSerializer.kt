/*
 * Exposes jsonify_UnfurlDetailsDateTimeRange as a Function3 singleton that takes the date-time
 * range details, the JSON builder and the serialization registry, in that order.
 */
package circlet.client.api.impl

import circlet.client.api.UnfurlDetailsDateTimeRange
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object UnfurlDetailsDateTimeRangeSerializer : Function3<UnfurlDetailsDateTimeRange, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(
        value: UnfurlDetailsDateTimeRange,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) {
        // Delegates without checks, and writes nothing itself.
        jsonify_UnfurlDetailsDateTimeRange(value, builder, registry)
    }
}
