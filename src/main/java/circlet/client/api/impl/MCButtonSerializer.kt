/*
 * A singleton adapter that makes jsonify_MCButton available as a Function3 value. It keeps no
 * state between calls.
 */
package circlet.client.api.impl

import circlet.client.api.mc.MCButton
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object MCButtonSerializer : Function3<MCButton, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * The arguments go through unchanged and in order.
     */
    public override operator fun invoke(
        it: MCButton,
        __builder: JsonBuilderContext,
        __registry: ExtendableSerializationRegistry
    ): Unit = circlet.client.api.impl.jsonify_MCButton(it, __builder, __registry)
}
