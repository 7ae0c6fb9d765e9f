/*
 * A Function3 adapter: calling this object with an MCElement, builder and registry runs
 * jsonify_MCElement on exactly those arguments.
 */
package circlet.client.api.impl

import circlet.client.api.mc.MCElement
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object MCElementSerializer : Function3<MCElement, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * The Unit returned by the callee is this method's result.
     */
    public override operator fun invoke(
        it: MCElement,
        __builder: JsonBuilderContext,
        __registry: ExtendableSerializationRegistry
    ): Unit = circlet.client.api.impl.jsonify_MCElement(it, __builder, __registry)
}
