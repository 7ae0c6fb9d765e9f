/*
 * Exposes jsonify_ProjectScope as a stateless singleton of the three-argument serializer function
 * type, so it can be passed as a value.
 */
package circlet.client.api.impl

import circlet.client.api.subscriptions.ProjectScope
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

@Suppress("UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER")
internal object ProjectScopeSerializer : (ProjectScope, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Returns Unit; any output lives only in what the wrapped function writes into the given
     * builder.
     */
    override fun invoke(value: ProjectScope, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_ProjectScope(value, builder, registry)
}
