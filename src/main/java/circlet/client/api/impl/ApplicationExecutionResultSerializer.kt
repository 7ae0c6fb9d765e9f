/*
 * Forwards an ApplicationExecutionResult, with the builder and registry, to
 * jsonify_ApplicationExecutionResult.
 */
package circlet.client.api.impl

import circlet.client.api.mc.ApplicationExecutionResult
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApplicationExecutionResultSerializer {
    /**
     * As an operator, invoke lets the object be called directly.
     */
    operator fun invoke(value: ApplicationExecutionResult, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_ApplicationExecutionResult(value, builder, registry)
}
