/*
 * Fills a JSON array with a DTO's fields, one element per field in list order, each written by
 * jsonify_HA_DtoField using the registry; a DTO with no fields yields an empty array.
 */
package circlet.client.api.impl

import circlet.platform.api.httpApi.HA_Dto
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

@Suppress("UNUSED_PARAMETER")
internal class HaDtoJsonifier(val dto: HA_Dto,
                val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(context: JsonArrayBuilderContext): Unit {
        for (field in dto.fields) {
            context.pushValue({
                value({
                    jsonify_HA_DtoField(field, this, registry)
                })
            })
        }
    }
}
