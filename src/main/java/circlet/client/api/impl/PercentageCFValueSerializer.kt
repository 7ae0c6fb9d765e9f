/*
 * Singleton Function3 adapter over jsonify_PercentageCFValue. It keeps no state, so one shared
 * instance can be used for every call, with arguments passed straight through.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.PercentageCFValue
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object PercentageCFValueSerializer : Function3<PercentageCFValue, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override operator fun invoke(`value`: PercentageCFValue, builder: JsonBuilderContext,
            registry: ExtendableSerializationRegistry) = jsonify_PercentageCFValue(`value`, builder, registry)
}
