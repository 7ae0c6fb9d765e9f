/*
 * Function3 singleton that forwards to jsonify_ProfileListCFType. It carries no state or checks of
 * its own, so each call is one plain delegation.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.ProfileListCFType
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ProfileListCFTypeSerializer : Function3<ProfileListCFType, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override operator fun invoke(`value`: ProfileListCFType, builder: JsonBuilderContext,
            registry: ExtendableSerializationRegistry) = jsonify_ProfileListCFType(`value`, builder, registry)
}
