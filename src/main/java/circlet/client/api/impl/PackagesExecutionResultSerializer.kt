/*
 * Turns jsonify_PackagesExecutionResult into a stateless function object that writes a
 * PackagesExecutionResult into a JSON builder.
 */
package circlet.client.api.impl

import circlet.client.api.packages.PackagesExecutionResult
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * Callers can pass this singleton wherever a three-argument serializer function is expected. It
 * forwards value, builder and registry untouched.
 */
internal object PackagesExecutionResultSerializer: (PackagesExecutionResult, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override operator fun invoke(
        value: PackagesExecutionResult,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) {
        jsonify_PackagesExecutionResult(value, builder, registry)
    }
}
