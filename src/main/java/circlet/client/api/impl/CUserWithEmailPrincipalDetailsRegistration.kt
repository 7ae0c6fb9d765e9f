/*
 * Exposes jsonify_CUserWithEmailPrincipalDetails as a stateless singleton Function3, so callers
 * can hold the writer as a function value instead of naming it.
 */
package circlet.client.api.impl

import circlet.client.api.CUserWithEmailPrincipalDetails
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object CUserWithEmailPrincipalDetailsRegistration :
        Function3<CUserWithEmailPrincipalDetails, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Passes value, builder and registry straight through, in order.
     */
    override fun invoke(
        value: CUserWithEmailPrincipalDetails,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) =
        jsonify_CUserWithEmailPrincipalDetails(value, builder, registry)
}
