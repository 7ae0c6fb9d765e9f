/*
 * Writes one EventTypeParameterInfoDTO as a single JSON value inside an array: invoke opens a
 * value on the given builder and passes it, with the registry of the owning
 * EventTypeParametersInfoList, to jsonify_EventTypeParameterInfoDTO.
 */
package circlet.client.api.impl

import circlet.client.api.EventTypeParameterInfoDTO
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class EventTypeParameterInfoItem(private val item : EventTypeParameterInfoDTO, private val list : EventTypeParametersInfoList, private val arrayBuilder : JsonArrayBuilderContext) : Function1<JsonValueBuilderContext, kotlin.Unit> {
    override fun invoke(valueBuilder : JsonValueBuilderContext) {
        valueBuilder.value {
            val builder = this
            jsonify_EventTypeParameterInfoDTO(item, builder, list.registry)
        }
    }
}
