/*
 * Stateless singleton that exposes jsonify_ADateObsolete as a Function3 value, so this conversion
 * can be passed around as a function object.
 */
package circlet.client.api.impl

internal object ADateObsoleteSerializer : Function3<circlet.platform.api.ADateObsolete, runtime.json.JsonBuilderContext, circlet.platform.api.serialization.ExtendableSerializationRegistry, Unit> {
    override
    operator fun invoke(content: circlet.platform.api.ADateObsolete, builder: runtime.json.JsonBuilderContext, registry: circlet.platform.api.serialization.ExtendableSerializationRegistry) {
        // Passes all three arguments through unchanged; output goes into builder, hence the Unit
        // return.
        jsonify_ADateObsolete(content, builder, registry)
    }
}
