/*
 * Writes the change field of a SearchQueryIndicesInInlineDiffPayload; a non-null GitCommitChange
 * is serialized with the registry reached through the payload's proxy, a null one skips
 * serialization.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class InlineDiffChangeValue(private val payload: SearchQueryIndicesInInlineDiffPayload) : kotlin.Function1<JsonValueBuilderContext, kotlin.Unit> {
            override fun invoke(valueBuilder: JsonValueBuilderContext) {
                valueBuilder.value { payload.change?.let { jsonify_GitCommitChange(it, this, payload.proxy.__service.registry) } }
            }
        }
