/*
 * Serializes an M2DraftEditorAddedItemContent by handing it, the builder and the registry to
 * jsonify_M2DraftEditorAddedItemContent.
 */
package circlet.client.api.impl

import circlet.client.api.M2DraftEditorAddedItemContent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object M2DraftEditorAddedItemContentSerializer : Function3<M2DraftEditorAddedItemContent, JsonBuilderContext, ExtendableSerializationRegistry, kotlin.Unit> {
    /**
     * The block body declares Unit as its result and returns nothing else; all output ends up in
     * the supplied builder.
     */
    operator override fun invoke(v: M2DraftEditorAddedItemContent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): kotlin.Unit {
        jsonify_M2DraftEditorAddedItemContent(v, builder, registry)
    }
}
