/*
 * Writes the project field of a SearchQueryIndicesInInlineDiffPayload; a non-null ProjectKey is
 * serialized with the registry reached through the payload's proxy, a null one skips
 * serialization.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class InlineDiffProjectValue(private val payload: SearchQueryIndicesInInlineDiffPayload) : kotlin.Function1<JsonValueBuilderContext, kotlin.Unit> {
            override fun invoke(valueBuilder: JsonValueBuilderContext) {
                valueBuilder.value { payload.project?.let { jsonify_ProjectKey(it, this, payload.proxy.__service.registry) } }
            }
        }
