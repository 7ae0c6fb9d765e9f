package circlet.client.api.impl

import circlet.client.api.DTO_RightsWithHierarchy
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

// Pushes every rights group of the hierarchy as a separate array value.
internal inline fun jsonify_DTO_RightsWithHierarchy_groups(arrayBuilder: JsonArrayBuilderContext, item: DTO_RightsWithHierarchy, registry: ExtendableSerializationRegistry) {
    // Groups keep collection order in the array; no groups produce an empty array rather than
    // omitting it.
    item.rightsGroups.forEach {
        arrayBuilder.pushValue {
            jsonify_DTO_RightsWithHierarchy_group(this, it, registry)
        }
    }
}
