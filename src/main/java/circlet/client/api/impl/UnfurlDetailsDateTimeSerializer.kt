/*
 * Exposes jsonify_UnfurlDetailsDateTime as a Function3 singleton that takes the date-time details,
 * the JSON builder and the serialization registry, in that order.
 */
package circlet.client.api.impl

import circlet.client.api.UnfurlDetailsDateTime
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object UnfurlDetailsDateTimeSerializer : Function3<UnfurlDetailsDateTime, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(value: UnfurlDetailsDateTime, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        // Delegates without checks, and writes nothing itself.
        jsonify_UnfurlDetailsDateTime(value, builder, registry)
    }
}
