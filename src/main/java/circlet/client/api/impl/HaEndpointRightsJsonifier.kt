/*
 * Fills a JSON array from the rights list passed in, rather than reading them off the endpoint,
 * pushing one element per right in list order, each written by jsonify_HA_Right with the registry;
 * an empty list yields an empty array.
 */
package circlet.client.api.impl

import circlet.platform.api.httpApi.HA_Endpoint
import circlet.platform.api.httpApi.HA_Right
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

@Suppress("UNUSED_PARAMETER")
internal class HaEndpointRightsJsonifier(val rights: List<HA_Right>,
                         val builder: JsonBuilderContext,
                         val endpoint: HA_Endpoint,
                         val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(context: JsonArrayBuilderContext): Unit {
        for (right in rights) {
            context.pushValue({
                value({
                    jsonify_HA_Right(right, this, registry)
                })
            })
        }
    }
}
