package circlet.client.api.impl

import circlet.client.api.DTO_Role
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

// Pushes every right of the role as a separate array value.
internal inline fun jsonify_DTO_Role_rights(arrayBuilder: JsonArrayBuilderContext, item: DTO_Role, registry: ExtendableSerializationRegistry) {
    // Each right becomes its own element in role order; an empty rights list gives an empty array.
    item.rights.forEach {
        arrayBuilder.pushValue {
            jsonify_DTO_Role_right(this, it, registry)
        }
    }
}
