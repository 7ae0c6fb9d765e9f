/*
 * A Function3 object with no fields whose invocation runs jsonify_MCOutline with the outline,
 * builder and registry it receives.
 */
package circlet.client.api.impl

import circlet.client.api.mc.MCOutline
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object MCOutlineSerializer : Function3<MCOutline, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * There is no logic beyond the call, and errors propagate to the caller.
     */
    public override operator fun invoke(
        it: MCOutline,
        __builder: JsonBuilderContext,
        __registry: ExtendableSerializationRegistry
    ): Unit = circlet.client.api.impl.jsonify_MCOutline(it, __builder, __registry)
}
