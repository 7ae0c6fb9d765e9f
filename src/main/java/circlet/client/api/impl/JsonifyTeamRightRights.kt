package circlet.client.api.impl

import circlet.client.api.DTO_TeamRight
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

// Pushes every right of the team right as a separate array value.
internal inline fun jsonify_DTO_TeamRight_rights(arrayBuilder: JsonArrayBuilderContext, item: DTO_TeamRight, registry: ExtendableSerializationRegistry) {
    // Each right is pushed separately in list order; an empty list leaves the array empty.
    item.rights.forEach {
        arrayBuilder.pushValue {
            jsonify_DTO_TeamRight_right(this, it, registry)
        }
    }
}
