/*
 * Exposes jsonify_PercentageCFFilter as a singleton Function3 value. Calling it forwards the
 * filter, builder and registry directly, so output depends only on that function.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.PercentageCFFilter
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object PercentageCFFilterSerializer : Function3<PercentageCFFilter, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override operator fun invoke(`value`: PercentageCFFilter, builder: JsonBuilderContext,
            registry: ExtendableSerializationRegistry) = jsonify_PercentageCFFilter(`value`, builder, registry)
}
