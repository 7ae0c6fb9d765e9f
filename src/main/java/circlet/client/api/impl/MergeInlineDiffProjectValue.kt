/*
 * Writes the project field of a MergeInlineDiffPayload, serializing a non-null ProjectKey with the
 * registry reached through the payload's proxy; a null one skips serialization.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class MergeInlineDiffProjectValue(private val payload: MergeInlineDiffPayload) : kotlin.Function1<JsonValueBuilderContext, kotlin.Unit> {
            override fun invoke(valueBuilder: JsonValueBuilderContext) {
                valueBuilder.value { payload.project?.let { jsonify_ProjectKey(it, this, payload.proxy.__service.registry) } }
            }
        }
