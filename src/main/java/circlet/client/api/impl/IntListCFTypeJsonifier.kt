/*
 * Serializes an IntListCFType into JSON through a singleton three-argument function object. Invoke
 * adds nothing of its own and relays everything unchanged to jsonify_IntListCFType.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.IntListCFType
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object IntListCFTypeJsonifier : (IntListCFType, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override fun invoke(value: IntListCFType, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit =
        jsonify_IntListCFType(value, builder, registry)

}
