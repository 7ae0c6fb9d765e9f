/*
 * Gives ApplicationError a serializer object whose invoke operator forwards the value, JSON
 * builder context and registry to jsonify_ApplicationError.
 */
package circlet.client.api.impl

import circlet.client.api.mc.ApplicationError
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApplicationErrorSerializer {
    operator fun invoke(value: ApplicationError, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_ApplicationError(value, builder, registry)
}
