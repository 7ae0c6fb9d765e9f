/*
 * A singleton Function3 adapter for jsonify_MCMessageCommonDetails. It holds nothing, so the one
 * instance behaves the same on every call.
 */
package circlet.client.api.impl

import circlet.client.api.mc.MCMessageCommonDetails
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object MCMessageCommonDetailsSerializer : Function3<MCMessageCommonDetails, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * All three arguments are forwarded unchanged.
     */
    public override operator fun invoke(
        it: MCMessageCommonDetails,
        __builder: JsonBuilderContext,
        __registry: ExtendableSerializationRegistry
    ): Unit = circlet.client.api.impl.jsonify_MCMessageCommonDetails(it, __builder, __registry)
}
