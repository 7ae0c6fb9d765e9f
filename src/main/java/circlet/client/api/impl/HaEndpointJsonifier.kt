/*
 * Fills a JSON array with an endpoint's parameters, one element per parameter in list order, each
 * written by jsonify_HA_Parameter using the registry; an endpoint without parameters yields an
 * empty array.
 */
package circlet.client.api.impl

import circlet.platform.api.httpApi.HA_Endpoint
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

@Suppress("UNUSED_PARAMETER")
internal class HaEndpointJsonifier(val endpoint: HA_Endpoint,
                val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(context: JsonArrayBuilderContext): Unit {
        for (parameter in endpoint.parameters) {
            context.pushValue({
                value({
                    jsonify_HA_Parameter(parameter, this, registry)
                })
            })
        }
    }
}
