/*
 * Writes the query field of a SearchQueryIndicesInInlineDiffPayload; a non-null FileSearchQuery is
 * serialized with the registry reached through the payload's proxy, a null one skips
 * serialization.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class InlineDiffQueryValue(private val payload: SearchQueryIndicesInInlineDiffPayload) : kotlin.Function1<JsonValueBuilderContext, kotlin.Unit> {
            override fun invoke(valueBuilder: JsonValueBuilderContext) {
                valueBuilder.value { payload.query?.let { jsonify_FileSearchQuery(it, this, payload.proxy.__service.registry) } }
            }
        }
