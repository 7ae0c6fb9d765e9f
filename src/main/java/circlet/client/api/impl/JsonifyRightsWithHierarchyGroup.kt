/*
 * Writes one rights group as a single JSON value for the hierarchy's groups array.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_RightsGroup
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonValueBuilderContext

internal inline fun jsonify_DTO_RightsWithHierarchy_group(valueBuilder: JsonValueBuilderContext, item: DTO_RightsGroup, registry: ExtendableSerializationRegistry) {
    valueBuilder.value {
        // The shared DTO_RightsGroup writer supplies the content of this value.
        jsonify_DTO_RightsGroup(item, this, registry)
    }
}
