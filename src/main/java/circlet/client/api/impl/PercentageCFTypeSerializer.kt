/*
 * Lets jsonify_PercentageCFType be passed as a Function3 object. invoke adds no logic of its own
 * and only forwards value, builder and registry, returning Unit.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.PercentageCFType
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object PercentageCFTypeSerializer : Function3<PercentageCFType, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override operator fun invoke(`value`: PercentageCFType, builder: JsonBuilderContext,
            registry: ExtendableSerializationRegistry) = jsonify_PercentageCFType(`value`, builder, registry)
}
