/*
 * An object wrapper of Function3 type whose invoke is one call to jsonify_MCIcon, so the function
 * can be held as a value.
 */
package circlet.client.api.impl

import circlet.client.api.mc.MCIcon
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object MCIconSerializer : Function3<MCIcon, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * No state is read or written.
     */
    public override operator fun invoke(
        it: MCIcon,
        __builder: JsonBuilderContext,
        __registry: ExtendableSerializationRegistry
    ): Unit = circlet.client.api.impl.jsonify_MCIcon(it, __builder, __registry)
}
