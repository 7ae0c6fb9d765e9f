/*
 * Serializes the endpoints of an HA_Resource as a JSON array: each call pushes one element per
 * endpoint, filled by jsonify_HA_Endpoint with the shared registry, in the order of
 * resource.endpoints.
 */
package circlet.client.api.impl

import circlet.platform.api.httpApi.HA_Resource
import circlet.platform.api.serialization.ExtendableSerializationRegistry

// Pushes every endpoint of the resource as an element of the JSON array.
internal class ResourceEndpointsWriter(
    val resource: HA_Resource,
    val registry: ExtendableSerializationRegistry
) : (runtime.json.JsonArrayBuilderContext) -> kotlin.Unit {
    override fun invoke(receiver: runtime.json.JsonArrayBuilderContext) {
        for (it in resource.endpoints) {
            receiver.pushValue {
                // Here this is the receiver of the value block, so each endpoint is written into
                // the element just pushed rather than into the array receiver.
                value {
                    jsonify_HA_Endpoint(it, 
                        this, registry
                    )
                }
            }
        }
    }
}
