/*
 * Serializes one TD_WorkingDays as a single JSON value, using the registry of the array writer
 * that created this item.
 */
package circlet.client.api.impl

import circlet.client.api.td.TD_WorkingDays
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class JsonifyArrayTDWorkingDaysItem(private val days : TD_WorkingDays, private val outer : JsonifyArrayTDWorkingDays, private val arrayContext: JsonArrayBuilderContext) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(pushValue: JsonValueBuilderContext) {
        // Inside the lambda, an unlabelled this is the value builder, so the labelled form reaches
        // outer.
        pushValue.value { jsonify_TD_WorkingDays(days, this, this@JsonifyArrayTDWorkingDaysItem.outer.registry) }
    }
}
