/*
 * Adapts jsonify_DocumentFolderRecord into a singleton callable with the item, a
 * JsonBuilderContext and an ExtendableSerializationRegistry, and it returns Unit.
 */
package circlet.client.api.impl

import circlet.client.api.DocumentFolderRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object DocumentFolderRecordSerializer : (DocumentFolderRecord, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override fun invoke(
        item: DocumentFolderRecord,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) {
        // The work is delegated entirely, and the builder and registry are passed through exactly
        // as received.
        jsonify_DocumentFolderRecord(item, builder, registry)
    }
}
