package circlet.client.api.impl

import circlet.client.api.DTO_RightsWithHierarchy
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

// Pushes every right of the hierarchy as a separate array value.
internal inline fun jsonify_DTO_RightsWithHierarchy_rights(arrayBuilder: JsonArrayBuilderContext, item: DTO_RightsWithHierarchy, registry: ExtendableSerializationRegistry) {
    // Iterates in the collection's own order, so the array keeps that order; an empty list yields
    // an empty array.
    item.rights.forEach {
        arrayBuilder.pushValue {
            jsonify_DTO_RightsWithHierarchy_right(this, it, registry)
        }
    }
}
