/*
 * Writes the merge field of a MergeInlineDiffPayload, serializing a non-null GitMergedFile with
 * the registry reached through the payload's proxy; a null one skips serialization.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class MergeInlineDiffMergeValue(private val payload: MergeInlineDiffPayload) : kotlin.Function1<JsonValueBuilderContext, kotlin.Unit> {
            override fun invoke(valueBuilder: JsonValueBuilderContext) {
                valueBuilder.value { payload.merge?.let { jsonify_GitMergedFile(it, this, payload.proxy.__service.registry) } }
            }
        }
