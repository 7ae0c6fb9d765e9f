/*
 * Wraps jsonify_CUserPrincipalDetails in a singleton Function3 so it can be passed around as a
 * value.
 */
package circlet.client.api.impl

import circlet.client.api.CUserPrincipalDetails
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object CUserPrincipalDetailsRegistration : Function3<CUserPrincipalDetails, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Forwards all three arguments unchanged, and the object holds no state.
     */
    override fun invoke(value: CUserPrincipalDetails, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) =
        jsonify_CUserPrincipalDetails(value, builder, registry)
}
