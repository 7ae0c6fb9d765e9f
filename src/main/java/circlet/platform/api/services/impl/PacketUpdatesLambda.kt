/*
 * Serializes an array of arena updates as a JSON array when invoked as an array-builder callback,
 * one element per update, in array order.
 */
package circlet.platform.api.services.impl

import circlet.platform.api.Packet
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import circlet.platform.api.services.ArenaResponse
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

internal class PacketUpdatesLambda(
    private val updates: Array<ArenaResponse.Update>,
    private val context: JsonBuilderContext,
    private val packet: Packet,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(builder: JsonArrayBuilderContext) {
        for (update in updates) {
            builder.pushValue {
                value {
                    // Each update writes itself into its element's value builder with the
                    // registry; an empty updates array appends no elements.
                    update.jsonify_Update(this, registry)
                }
            }
        }
    }
}
