/*
 * Turns a list of SubscriptionDTO objects into JSON array entries when the writer is invoked with
 * an array builder context.
 */
package circlet.client.api.impl

import circlet.client.api.SubscriptionDTO
import circlet.platform.api.serialization.ExtendableSerializationRegistry

private class SubscriptionDTOArrayWriter(private val list : List<SubscriptionDTO>, private val extendableRegistry : ExtendableSerializationRegistry) : (runtime.json.JsonArrayBuilderContext) -> Unit {
    override fun invoke(it : runtime.json.JsonArrayBuilderContext) {
        // Iterates in list order, so the array mirrors the list; duplicate elements are written
        // twice.
        for (v in list) {
            it.pushValue {
                value {
                    jsonify_SubscriptionDTO(v, this, extendableRegistry)
                }
            }
        }
    }
}
