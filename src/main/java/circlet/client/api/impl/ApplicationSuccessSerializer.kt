/*
 * Routes an ApplicationSuccess, the JSON builder context and the serialization registry to
 * jsonify_ApplicationSuccess through an operator invoke, and adds no logic.
 */
package circlet.client.api.impl

import circlet.client.api.mc.ApplicationSuccess
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApplicationSuccessSerializer {
    operator fun invoke(value: ApplicationSuccess, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_ApplicationSuccess(value, builder, registry)
}
