/*
 * Serializes one TD_LocationWithTimeZone as a single JSON value, using the registry of the array
 * writer that created this item.
 */
package circlet.client.api.impl

import circlet.client.api.TD_LocationWithTimeZone
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class JsonifyArrayLocationWithTimeZoneItem(private val zone : TD_LocationWithTimeZone, private val outer : JsonifyArrayLocationWithTimeZone, private val arrayContext: JsonArrayBuilderContext) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(pushValue: JsonValueBuilderContext) {
        // Inside the lambda, an unlabelled this is the value builder, so the labelled form is
        // needed to reach outer.
        pushValue.value { jsonify_TD_LocationWithTimeZone(zone, this, this@JsonifyArrayLocationWithTimeZoneItem.outer.registry) }
    }
}
