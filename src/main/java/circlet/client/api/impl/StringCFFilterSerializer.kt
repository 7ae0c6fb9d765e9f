/*
 * Turns jsonify_StringCFFilter into a Function3 singleton. invoke delegates directly with filter,
 * builder and registry, adding no validation and holding no state between calls.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.StringCFFilter
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object StringCFFilterSerializer : Function3<StringCFFilter, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override operator fun invoke(`value`: StringCFFilter, builder: JsonBuilderContext,
            registry: ExtendableSerializationRegistry) = jsonify_StringCFFilter(`value`, builder, registry)
}
