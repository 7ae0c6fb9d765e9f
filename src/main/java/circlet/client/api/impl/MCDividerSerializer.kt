/*
 * Wraps jsonify_MCDivider in an object of Function3 type with no fields, so it can be passed as a
 * function value.
 */
package circlet.client.api.impl

import circlet.client.api.mc.MCDivider
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object MCDividerSerializer : Function3<MCDivider, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Delegates in one expression and adds no logic.
     */
    public override operator fun invoke(
        it: MCDivider,
        __builder: JsonBuilderContext,
        __registry: ExtendableSerializationRegistry
    ): Unit = circlet.client.api.impl.jsonify_MCDivider(it, __builder, __registry)
}
