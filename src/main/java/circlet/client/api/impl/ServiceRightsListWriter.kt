/*
 * Serializes a list of service rights into a JSON array when called: each entry is pushed as one
 * element, in list order, and an empty list pushes none.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_ServiceRights
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

private class ServiceRightsListWriter(
    private val list: List<DTO_ServiceRights>,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {

    override fun invoke(array: JsonArrayBuilderContext) {
        list.forEach { element ->
            array.pushValue {
                value {
                    // Each entry is serialized into the builder this value block receives, using
                    // the shared registry.
                    jsonify_DTO_ServiceRights(element, this, registry)
                }
            }
        }
    }

}
