/*
 * Stateless singleton that exposes jsonify_ExtendedType as a Function3 value, so writing an
 * ExtendedType to JSON can be passed as a function object.
 */
package circlet.client.api.impl

internal object ExtendedTypeSerializer : Function3<circlet.platform.api.customFields.ExtendedType, runtime.json.JsonBuilderContext, circlet.platform.api.serialization.ExtendableSerializationRegistry, Unit> {
    override
    operator fun invoke(content: circlet.platform.api.customFields.ExtendedType, builder: runtime.json.JsonBuilderContext, registry: circlet.platform.api.serialization.ExtendableSerializationRegistry) {
        // Passes all three arguments through unchanged; the result lands in builder, not in a
        // return value.
        jsonify_ExtendedType(content, builder, registry)
    }
}
