/*
 * Writes one DTO_Right as a single JSON array element, reaching the serializer registry through
 * the parent builder's payload and that payload's proxy service.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_Right
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class RightEntryBuilder(val right: DTO_Right, val parent: RightsArrayBuilder, val context: JsonArrayBuilderContext) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(pushValue: JsonValueBuilderContext) {
        pushValue.value { jsonify_DTO_Right(right, this, parent.payload.proxy.__service.registry) }
    }
}
