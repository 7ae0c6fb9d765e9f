/*
 * Exposes jsonify_HA_UrlParameter as a stateless singleton Function3, so it can be supplied
 * wherever an HA_UrlParameter serializer function is expected.
 */
package circlet.client.api.impl

import circlet.platform.api.httpApi.HA_UrlParameter
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object HaUrlParameterSerializer : Function3<HA_UrlParameter, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(scope: HA_UrlParameter, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        // Forwards the three arguments unchanged and in order.
        jsonify_HA_UrlParameter(scope, builder, registry)
    }
}
