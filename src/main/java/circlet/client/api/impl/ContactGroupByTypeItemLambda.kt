/*
 * Writes one ChannelType as a single JSON array element, serialized by jsonify_ChannelType with
 * the registry of the owning ContactGroupByTypeLambda.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelType
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

@Suppress("UNCHECKED_CAST")
internal class ContactGroupByTypeItemLambda(
    private val type: ChannelType,
    private val outer: ContactGroupByTypeLambda,
    @Suppress("unused") private val context: JsonArrayBuilderContext
) : Function1<JsonValueBuilderContext, Unit> {
    override operator fun invoke(valueBuilder: JsonValueBuilderContext) {
        valueBuilder.value {
            // this is the receiver of the value block, so the channel type is written into this
            // array slot.
            jsonify_ChannelType(type, this, outer.registry)
        }
    }
}
