/*
 * Writes one publication entry as one element of a JSON array. JsonifyPublicationsArrayLambda
 * builds one instance per entry and pushes it, and jsonify_PublicationDetails writes the fields.
 */
package circlet.client.api.impl

import circlet.client.api.PublicationDetails
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

/**
 * Writes a single publication entry as a JSON object value.
 */
internal class JsonifyPublicationItemLambda(
    private val publication: PublicationDetails,
    private val parent: JsonifyPublicationsArrayLambda, context: JsonArrayBuilderContext
) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        valueBuilder.value(JsonifyPublicationValueLambda())
    }
    /**
     * An inner class, so the nested value lambda can reach the outer publication and the registry
     * held by the parent array lambda.
     */
    private inner class JsonifyPublicationValueLambda : Function1<JsonBuilderContext, Unit> {
            override fun invoke(builder: JsonBuilderContext) {
                jsonify_PublicationDetails(
                    publication,
                    builder, parent.registry
                )
            }
        }
}
