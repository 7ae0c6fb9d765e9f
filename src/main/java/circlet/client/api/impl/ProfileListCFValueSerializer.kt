/*
 * Exposes jsonify_ProfileListCFValue as a stateless Function3 object. invoke hands the list value,
 * JSON builder and registry straight to it and returns its Unit result.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.ProfileListCFValue
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ProfileListCFValueSerializer : Function3<ProfileListCFValue, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override operator fun invoke(`value`: ProfileListCFValue, builder: JsonBuilderContext,
            registry: ExtendableSerializationRegistry) = jsonify_ProfileListCFValue(`value`, builder, registry)
}
