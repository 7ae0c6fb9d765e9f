/*
 * Singleton wrapper making jsonify_ProfileCFValue usable as a Function3 value. Its invoke only
 * delegates, passing the profile value, builder and registry through without inspecting them.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.ProfileCFValue
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ProfileCFValueSerializer : Function3<ProfileCFValue, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override operator fun invoke(`value`: ProfileCFValue, builder: JsonBuilderContext,
            registry: ExtendableSerializationRegistry) = jsonify_ProfileCFValue(`value`, builder, registry)
}
