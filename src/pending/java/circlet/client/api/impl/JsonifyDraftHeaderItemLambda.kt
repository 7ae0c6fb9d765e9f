/*
 * Writes one draft header as one element of a JSON array. JsonifyDocumentsArrayLambda creates one
 * instance per document header and pushes it, and jsonify_DR_DraftHeader writes the fields.
 */
package circlet.client.api.impl

import circlet.client.api.DR_DraftHeader
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

/**
 * Writes a single draft header as a JSON object value.
 */
internal class JsonifyDraftHeaderItemLambda(
    private val header: DR_DraftHeader,
    private val parent: JsonifyDocumentsArrayLambda, context: JsonArrayBuilderContext
) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        valueBuilder.value(JsonifyDraftHeaderValueLambda())
    }

    /**
     * An inner class, so the write can reach header and the registry shared through the parent
     * array lambda.
     */
    private inner class JsonifyDraftHeaderValueLambda : Function1<JsonBuilderContext, Unit> {
        override fun invoke(builder: JsonBuilderContext) {
            jsonify_DR_DraftHeader(
                header,
                builder, parent.registry
            )
        }
    }
}
