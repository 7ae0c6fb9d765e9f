/*
 * Serializes one public holiday as a single JSON array element by handing the value builder a
 * nested function that calls jsonify_PublicHoliday.
 */
package circlet.client.api.impl

import circlet.client.api.PublicHoliday
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class PublicHolidayLambda(private val holiday: PublicHoliday, private val parent: ProfileHolidaysRecordLambda, private val context: JsonArrayBuilderContext) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        class HolidayValueLambda : (JsonBuilderContext) -> Unit {
            override fun invoke(jsonBuilder: JsonBuilderContext) {
                // The registry is taken from the parent holidays builder, so all holidays of one
                // record share it.
                jsonify_PublicHoliday(holiday, jsonBuilder, parent.registry)
            }

        }
        valueBuilder.value(HolidayValueLambda())
    }
}
