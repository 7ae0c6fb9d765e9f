/*
 * Wraps jsonify_ExtendedTypeScope in a singleton function object, so it can be passed as a value
 * wherever a serializer function is expected.
 */
package circlet.client.api.impl

import circlet.platform.api.customFields.ExtendedTypeScope
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ExtendedTypeScopeSerializer : Function3<ExtendedTypeScope, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(scope: ExtendedTypeScope, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        // Passes all three arguments through unchanged and adds no logic of its own.
        jsonify_ExtendedTypeScope(scope, builder, registry)
    }
}
