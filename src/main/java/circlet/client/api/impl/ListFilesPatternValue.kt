/*
 * Writes one JSON value for a file-match pattern using the payload's proxy registry; a null
 * pattern skips jsonify_ListFilesMatch and leaves the value block empty.
 */
package circlet.client.api.impl

import circlet.client.api.ListFilesMatch
import runtime.json.JsonValueBuilderContext

internal class ListFilesPatternValue(private val pattern: ListFilesMatch?, private val payload: ListFilesPayload) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(builder: JsonValueBuilderContext) {
        builder.value {
            pattern?.let {
                jsonify_ListFilesMatch(it, this, payload.proxy.__service.registry)
            }
        }
    }
}
