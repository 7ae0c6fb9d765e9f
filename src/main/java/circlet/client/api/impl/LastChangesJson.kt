/*
 * Writes the lastChanges of a LastChanges object as JSON array elements, one RevisionInfoValue per
 * entry, in iteration order.
 */
package circlet.client.api.impl

import circlet.client.api.LastChanges
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class LastChangesJson(val changes: LastChanges, val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override operator fun invoke(receiver: JsonArrayBuilderContext) {
        changes.lastChanges.forEach {
            // Each element gets registry through this outer reference.
            receiver.pushValue(RevisionInfoValue(it, this, receiver))
        }
    }
}
