package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

/**
 * Writes the merged file as a JSON value; a null merge leaves the builder block writing nothing.
 */
internal class MergeInlineDiffMergeValue(private val payload: MergeInlineDiffPayload) : kotlin.Function1<JsonValueBuilderContext, kotlin.Unit> {
            override fun invoke(valueBuilder: JsonValueBuilderContext) {
                valueBuilder.value { builder -> payload.merge?.let { jsonify_GitMergedFile(it, builder, payload.proxy._service.registry) } }
            }
        }
