/*
 * Writes one right of a rights hierarchy as a single JSON value, called once per element of the
 * rights array.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_RightType_Right
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonValueBuilderContext

internal inline fun jsonify_DTO_RightsWithHierarchy_right(valueBuilder: JsonValueBuilderContext, item: DTO_RightType_Right, registry: ExtendableSerializationRegistry) {
    valueBuilder.value {
        // The shared DTO_RightType_Right writer supplies the content of this value.
        jsonify_DTO_RightType_Right(item, this, registry)
    }
}
