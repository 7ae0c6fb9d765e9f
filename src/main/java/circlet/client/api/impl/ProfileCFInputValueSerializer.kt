/*
 * Wraps jsonify_ProfileCFInputValue as a stateless Function3 singleton. invoke is a single
 * delegating call, so any change to the JSON shape belongs in that function, not here.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.ProfileCFInputValue
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ProfileCFInputValueSerializer : Function3<ProfileCFInputValue, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override operator fun invoke(`value`: ProfileCFInputValue, builder: JsonBuilderContext,
            registry: ExtendableSerializationRegistry) = jsonify_ProfileCFInputValue(`value`, builder, registry)
}
