/*
 * Writes the query field of a BlobSearchPayload, serializing a non-null FileSearchQuery with the
 * registry reached through the payload's proxy.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class BlobSearchQueryValue(private val payload: BlobSearchPayload) : kotlin.Function1<JsonValueBuilderContext, kotlin.Unit> {
            override fun invoke(valueBuilder: JsonValueBuilderContext) {
                valueBuilder.value { payload.query?.let { jsonify_FileSearchQuery(it, this, payload.proxy.__service.registry) } }
            }
        }
