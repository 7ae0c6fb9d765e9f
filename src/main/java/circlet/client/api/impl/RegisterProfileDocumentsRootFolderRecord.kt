/*
 * Exposes ProfileDocumentsRootFolderRecord serialization as a stateless singleton function object
 * with the shared writer signature.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileDocumentsRootFolderRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object RegisterProfileDocumentsRootFolderRecord : (ProfileDocumentsRootFolderRecord, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Forwards the record, builder and registry unchanged, so the JSON written is exactly what
     * jsonify_ProfileDocumentsRootFolderRecord produces.
     */
    override operator fun invoke(record: ProfileDocumentsRootFolderRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_ProfileDocumentsRootFolderRecord(
    record,
    builder,
    registry
)
}
