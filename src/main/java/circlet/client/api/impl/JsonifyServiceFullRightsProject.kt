/*
 * Writes one project's rights as a single JSON value, called once per element of the service's
 * projects array.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_ServiceProjectRights
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonValueBuilderContext

internal inline fun jsonify_DTO_ServiceFullRights_project(valueBuilder: JsonValueBuilderContext, item: DTO_ServiceProjectRights, registry: ExtendableSerializationRegistry) {
    valueBuilder.value {
        // The DTO_ServiceProjectRights writer supplies the content of this value.
        jsonify_DTO_ServiceProjectRights(item, this, registry)
    }
}
