/*
 * Writes each EventSubjectInfoDTO in a list as one JSON array element, filled in by
 * jsonify_EventSubjectInfoDTO with the same registry.
 */
package circlet.client.api.impl

import circlet.client.api.EventSubjectInfoDTO
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

private class EventSubjectInfoDTOListLambda(private val list: List<EventSubjectInfoDTO>, private val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(array: JsonArrayBuilderContext) {
        list.forEach { item ->
            array.pushValue {
                value {
                    // this is the receiver of the value block, passed on as the target for the
                    // item's contents.
                    jsonify_EventSubjectInfoDTO(item, this, registry)
                }
            }
        }
    }
}
