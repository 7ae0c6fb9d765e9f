/*
 * A stateless singleton of function type whose invoke hands its MCText, builder and registry to
 * jsonify_MCText.
 */
package circlet.client.api.impl

import circlet.client.api.mc.MCText
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

@Suppress("PropertyName")
internal object MCTextSerializer : (MCText, JsonBuilderContext,
ExtendableSerializationRegistry) -> Unit {
    /**
     * Adds no checks before delegating.
     */
    override operator fun invoke(it: MCText, to: JsonBuilderContext,
    registry: ExtendableSerializationRegistry) {
        jsonify_MCText(it, to, registry)
    }
}
