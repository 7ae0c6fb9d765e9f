/*
 * Writes one team right as a single JSON value; the team rights array writer calls it once per
 * element.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_Right
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonValueBuilderContext

internal inline fun jsonify_DTO_TeamRight_right(valueBuilder: JsonValueBuilderContext, item: DTO_Right, registry: ExtendableSerializationRegistry) {
    valueBuilder.value {
        // Uses the same DTO_Right writer as the role right path.
        jsonify_DTO_Right(item, this, registry)
    }
}
