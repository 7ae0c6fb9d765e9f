/*
 * Stateless Function3 object delegating to jsonify_StringCFType. Each invoke passes value, builder
 * and registry through in order and returns Unit.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.StringCFType
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object StringCFTypeSerializer : Function3<StringCFType, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override operator fun invoke(`value`: StringCFType, builder: JsonBuilderContext,
            registry: ExtendableSerializationRegistry) = jsonify_StringCFType(`value`, builder, registry)
}
