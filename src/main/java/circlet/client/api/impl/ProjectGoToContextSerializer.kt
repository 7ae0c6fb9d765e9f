/*
 * Stateless singleton that exposes jsonify_ProjectGoToContext as a Function3 value, so writing
 * this context to JSON can be passed as a function object.
 */
package circlet.client.api.impl

internal object ProjectGoToContextSerializer : Function3<circlet.common.ProjectGoToContext, runtime.json.JsonBuilderContext, circlet.platform.api.serialization.ExtendableSerializationRegistry, Unit> {
    override
    operator fun invoke(content: circlet.common.ProjectGoToContext, builder: runtime.json.JsonBuilderContext, registry: circlet.platform.api.serialization.ExtendableSerializationRegistry) {
        // Passes all three arguments through unchanged; the result lands in builder.
        jsonify_ProjectGoToContext(content, builder, registry)
    }
}
