/*
 * An object implementing the three-parameter function type by calling jsonify_MCTag. Because it is
 * a Kotlin object, one instance is shared.
 */
package circlet.client.api.impl

import circlet.client.api.mc.MCTag
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

@Suppress("PropertyName")
internal object MCTagSerializer : (MCTag, JsonBuilderContext,
ExtendableSerializationRegistry) -> Unit {
    /**
     * Passes its arguments on unchanged.
     */
    override operator fun invoke(it: MCTag, to: JsonBuilderContext,
    registry: ExtendableSerializationRegistry) {
        jsonify_MCTag(it, to, registry)
    }
}
