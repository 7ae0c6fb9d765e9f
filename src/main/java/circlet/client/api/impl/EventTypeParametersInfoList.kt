/*
 * Turns evenTypeParameterInfoDTO into JSON array entries, pushing one EventTypeParameterInfoItem
 * per element in iteration order; an empty collection pushes nothing. Each item reads registry
 * back through this list.
 */
package circlet.client.api.impl

import circlet.client.api.EventTypeParametersInfoDTO
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class EventTypeParametersInfoList(private val dto : EventTypeParametersInfoDTO, val registry : ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, kotlin.Unit> {
    override fun invoke(builder : JsonArrayBuilderContext) {
        dto.evenTypeParameterInfoDTO.forEach { item ->
            builder.pushValue(EventTypeParameterInfoItem(item, this, builder))
        }
    }
}
