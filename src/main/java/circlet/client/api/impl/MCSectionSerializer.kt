/*
 * Adapts jsonify_MCSection to Function3, so a single stateless object can be passed where such a
 * function is needed.
 */
package circlet.client.api.impl

import circlet.client.api.mc.MCSection
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object MCSectionSerializer : Function3<MCSection, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * The arguments go straight through to the callee.
     */
    public override operator fun invoke(
        it: MCSection,
        __builder: JsonBuilderContext,
        __registry: ExtendableSerializationRegistry
    ): Unit = circlet.client.api.impl.jsonify_MCSection(it, __builder, __registry)
}
