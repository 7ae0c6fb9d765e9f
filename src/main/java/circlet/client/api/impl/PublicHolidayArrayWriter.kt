/*
 * Fills a JSON array with PublicHoliday elements by pushing one value per element, in array order,
 * and handing each to jsonify_PublicHoliday.
 */
package circlet.client.api.impl

import circlet.client.api.PublicHoliday
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class PublicHolidayArrayWriter(
    private val array: Array<PublicHoliday>,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(ctx: JsonArrayBuilderContext) {
        for (el in array) {
            ctx.pushValue {
                value {
                    // The registry given at construction is reused for every element.
                    jsonify_PublicHoliday(el, this, registry)
                }
            }
        }
    }
}
