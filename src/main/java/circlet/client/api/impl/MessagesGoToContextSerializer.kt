/*
 * Stateless singleton that exposes jsonify_MessagesGoToContext as a Function3 value, so writing
 * this context to JSON can be passed as a function object.
 */
package circlet.client.api.impl

internal object MessagesGoToContextSerializer : Function3<circlet.common.MessagesGoToContext, runtime.json.JsonBuilderContext, circlet.platform.api.serialization.ExtendableSerializationRegistry, Unit> {
    override
    operator fun invoke(content: circlet.common.MessagesGoToContext, builder: runtime.json.JsonBuilderContext, registry: circlet.platform.api.serialization.ExtendableSerializationRegistry) {
        // Passes all three arguments through unchanged; the result lands in builder.
        jsonify_MessagesGoToContext(content, builder, registry)
    }
}
