/*
 * Serializes one TD_ProfileEmail as a single JSON value, using the registry of the array writer
 * that created this item.
 */
package circlet.client.api.impl

import circlet.client.api.TD_ProfileEmail
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class JsonifyArrayTDProfileEmailItem(private val email : TD_ProfileEmail, private val outer : JsonifyArrayTDProfileEmail, private val arrayContext: JsonArrayBuilderContext) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(pushValue: JsonValueBuilderContext) {
        // Inside the lambda, an unlabelled this is the value builder, so the labelled form reaches
        // outer.
        pushValue.value { jsonify_TD_ProfileEmail(email, this, this@JsonifyArrayTDProfileEmailItem.outer.registry) }
    }
}
