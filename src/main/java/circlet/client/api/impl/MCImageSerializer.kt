/*
 * Exposes jsonify_MCImage through a Function3 singleton with no fields, usable wherever such a
 * function value is expected.
 */
package circlet.client.api.impl

import circlet.client.api.mc.MCImage
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object MCImageSerializer : Function3<MCImage, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * The arguments pass through as given, and exceptions from the callee propagate.
     */
    public override operator fun invoke(
        it: MCImage,
        __builder: JsonBuilderContext,
        __registry: ExtendableSerializationRegistry
    ): Unit = circlet.client.api.impl.jsonify_MCImage(it, __builder, __registry)
}
