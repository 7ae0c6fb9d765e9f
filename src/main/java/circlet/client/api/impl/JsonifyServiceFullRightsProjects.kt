package circlet.client.api.impl

import circlet.client.api.DTO_ServiceFullRights
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

// Pushes the rights of every project as a separate array value.
internal inline fun jsonify_DTO_ServiceFullRights_projects(arrayBuilder: JsonArrayBuilderContext, item: DTO_ServiceFullRights, registry: ExtendableSerializationRegistry) {
    // Projects are pushed in collection order, one element each; with no projects the array stays
    // empty.
    item.projects.forEach {
        arrayBuilder.pushValue {
            jsonify_DTO_ServiceFullRights_project(this, it, registry)
        }
    }
}
