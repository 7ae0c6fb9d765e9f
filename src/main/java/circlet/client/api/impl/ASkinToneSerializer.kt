/*
 * Wraps jsonify_ASkinTone as a singleton function value that writes an ASkinTone into a JSON
 * builder.
 */
package circlet.client.api.impl

import circlet.client.api.ASkinTone
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ASkinToneSerializer : Function3<ASkinTone, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(value: ASkinTone, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        // All output is delegated to jsonify_ASkinTone, and the registry is forwarded unchanged.
        jsonify_ASkinTone(value, builder, registry)
    }
}
