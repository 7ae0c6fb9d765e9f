/*
 * Turns jsonify_ProfileCFFilter into a Function3 object for callers expecting a function value.
 * All three arguments reach the target unchanged, and the Unit result comes back.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.ProfileCFFilter
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ProfileCFFilterSerializer : Function3<ProfileCFFilter, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override operator fun invoke(`value`: ProfileCFFilter, builder: JsonBuilderContext,
            registry: ExtendableSerializationRegistry) = jsonify_ProfileCFFilter(`value`, builder, registry)
}
