/*
 * Presents jsonify_DocumentFolderMoveItem as a reusable function object, so one shared instance
 * serves every caller that needs this three-argument callback.
 */
package circlet.client.api.impl

import circlet.client.api.DocumentFolderMoveItem
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object DocumentFolderMoveItemSerializer : (DocumentFolderMoveItem, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override fun invoke(
        item: DocumentFolderMoveItem,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) {
        // The arguments are forwarded untouched, with no validation or transformation done at this
        // level.
        jsonify_DocumentFolderMoveItem(item, builder, registry)
    }
}
