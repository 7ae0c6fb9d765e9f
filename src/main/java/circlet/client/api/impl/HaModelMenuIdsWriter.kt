/*
 * Emits an HA_Model's menu ids into a JSON array, pushing one element per id.
 */
package circlet.client.api.impl

import circlet.platform.api.httpApi.HA_Model
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class HaModelMenuIdsWriter(val model: HA_Model, val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        // Elements follow the order of menuIds. Inside forEach, this is still the writer, and it
        // is passed to each element as its parent.
        model.menuIds.forEach { receiver.pushValue(HaModelMenuIdJsonifier(it, this, receiver)) }
    }
}
