/*
 * Lets jsonify_MCGroup be handed around as an object implementing Function3, with one shared
 * instance and no fields.
 */
package circlet.client.api.impl

import circlet.client.api.mc.MCGroup
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object MCGroupSerializer : Function3<MCGroup, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * This is pure delegation, with the arguments in order.
     */
    public override operator fun invoke(
        it: MCGroup,
        __builder: JsonBuilderContext,
        __registry: ExtendableSerializationRegistry
    ): Unit = circlet.client.api.impl.jsonify_MCGroup(it, __builder, __registry)
}
