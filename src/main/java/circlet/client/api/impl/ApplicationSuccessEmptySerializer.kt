/*
 * Callable wrapper over jsonify_ApplicationSuccessEmpty for ApplicationSuccessEmpty values.
 */
package circlet.client.api.impl

import circlet.client.api.mc.ApplicationSuccessEmpty
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApplicationSuccessEmptySerializer {
    /**
     * The object holds no state, so one shared instance serves every call.
     */
    operator fun invoke(value: ApplicationSuccessEmpty, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_ApplicationSuccessEmpty(value, builder, registry)
}
