/*
 * Stateless singleton that exposes jsonify_M2MembershipTerminatedContent as a Function3 value, so
 * writing this content to JSON can be passed as a function object.
 */
package circlet.client.api.impl

internal object M2MembershipTerminatedContentSerializer : Function3<circlet.client.api.td.M2MembershipTerminatedContent, runtime.json.JsonBuilderContext, circlet.platform.api.serialization.ExtendableSerializationRegistry, Unit> {
    override
    operator fun invoke(content: circlet.client.api.td.M2MembershipTerminatedContent, builder: runtime.json.JsonBuilderContext, registry: circlet.platform.api.serialization.ExtendableSerializationRegistry) {
        // Passes all three arguments through unchanged; output is written into builder, hence the
        // Unit return.
        jsonify_M2MembershipTerminatedContent(content, builder, registry)
    }
}
