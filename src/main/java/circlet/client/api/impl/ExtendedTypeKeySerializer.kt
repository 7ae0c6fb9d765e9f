/*
 * Stateless singleton that exposes jsonify_ExtendedTypeKey as a Function3 value, so writing an
 * ExtendedTypeKey to JSON can be passed as a function object.
 */
package circlet.client.api.impl

internal object ExtendedTypeKeySerializer : Function3<circlet.platform.api.customFields.ExtendedTypeKey, runtime.json.JsonBuilderContext, circlet.platform.api.serialization.ExtendableSerializationRegistry, Unit> {
    override
    operator fun invoke(content: circlet.platform.api.customFields.ExtendedTypeKey, builder: runtime.json.JsonBuilderContext, registry: circlet.platform.api.serialization.ExtendableSerializationRegistry) {
        // Passes all three arguments through unchanged; the result lands in builder, not in a
        // return value.
        jsonify_ExtendedTypeKey(content, builder, registry)
    }
}
