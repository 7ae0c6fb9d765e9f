/*
 * Writes each current etag of a ResolvedRecords as one JSON array element, in iteration order,
 * passing the registry on to each etag's serializer.
 */
package circlet.platform.api.services.impl

import circlet.platform.api.serialization.ExtendableSerializationRegistry
import circlet.platform.api.services.ResolvedRecords
import runtime.json.JsonArrayBuilderContext

internal class ResolvedEtagsJsonifier(
    private val resolvedRecords: ResolvedRecords,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(builder: JsonArrayBuilderContext) {
        // An empty etag collection pushes nothing, so the array gets no elements from this call.
        resolvedRecords.currentEtags.forEach { etag ->
            builder.pushValue {
                value {
                    etag.jsonify_ArenaEtag(this, registry)
                }
            }
        }
    }
}
