/*
 * Writes the project field of a BlobSearchPayload as a JSON value, serializing a non-null
 * ProjectKey with the registry reached through the payload's proxy.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class BlobSearchProjectValue(private val payload: BlobSearchPayload) : kotlin.Function1<JsonValueBuilderContext, kotlin.Unit> {
            override fun invoke(valueBuilder: JsonValueBuilderContext) {
                valueBuilder.value { payload.project?.let { jsonify_ProjectKey(it, this, payload.proxy.__service.registry) } }
            }
        }
