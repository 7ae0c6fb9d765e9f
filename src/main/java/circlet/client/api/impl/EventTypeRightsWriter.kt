/*
 * Writes the rights of an EventTypeInfoDTO into a JSON array, one element per right. Each element
 * is serialized by jsonify_CRight using the stored registry.
 */
package circlet.client.api.impl

import circlet.client.api.EventTypeInfoDTO
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

private class EventTypeRightsWriter(
    private val eventType: EventTypeInfoDTO,
    private val registry: ExtendableSerializationRegistry,
) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        // Each right is written in list order into its own element, and an empty list gives an
        // empty array.
        for (right in eventType.rights) {
            receiver.pushValue { val valueContext = this; valueContext.value { val builder = this; jsonify_CRight(right, builder, registry) } }
        }
    }
}
