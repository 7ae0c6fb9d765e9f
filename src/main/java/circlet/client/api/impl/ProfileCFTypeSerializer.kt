/*
 * Presents jsonify_ProfileCFType as a function object of type Function3. It forwards value,
 * builder and registry in the same order and holds no state between calls.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.ProfileCFType
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ProfileCFTypeSerializer : Function3<ProfileCFType, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override operator fun invoke(`value`: ProfileCFType, builder: JsonBuilderContext,
            registry: ExtendableSerializationRegistry) = jsonify_ProfileCFType(`value`, builder, registry)
}
