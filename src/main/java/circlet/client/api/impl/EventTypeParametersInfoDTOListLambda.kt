/*
 * Fills a JSON array builder from a list of EventTypeParametersInfoDTO, pushing one value per item
 * and handing each item to jsonify_EventTypeParametersInfoDTO with the registry given at
 * construction.
 */
package circlet.client.api.impl

import circlet.client.api.EventTypeParametersInfoDTO
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

private class EventTypeParametersInfoDTOListLambda(private val list: List<EventTypeParametersInfoDTO>, private val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(array: JsonArrayBuilderContext) {
        // Element order matches list order, and an empty list leaves no pushed elements.
        list.forEach { item ->
            array.pushValue {
                value {
                    jsonify_EventTypeParametersInfoDTO(item, this, registry)
                }
            }
        }
    }
}
