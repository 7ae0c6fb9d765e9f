/*
 * Fills a JSON array with a FileMeta's owners, one element per owner, each written by
 * jsonify_Contributor with the shared registry.
 */
package circlet.client.api.impl

import circlet.client.api.FileMeta
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class FileMetaOwnersWriter(
    private val meta: FileMeta,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {

    override fun invoke(it: JsonArrayBuilderContext) {
        // Owner order is kept, and having no owners yields an empty array.
        meta.owners.forEach { row ->
            it.pushValue {
                value {
                    jsonify_Contributor(row, this, registry)
                }
            }
        }
    }
}
