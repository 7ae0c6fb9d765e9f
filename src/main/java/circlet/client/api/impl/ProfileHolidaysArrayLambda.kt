/*
 * Turns an array of ProfileHolidays into JSON array elements: invoke walks the stored array and,
 * for every item, pushes a value serialized by jsonify_ProfileHolidays with the registry.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileHolidays
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class ProfileHolidaysArrayLambda(private val holidays : Array<ProfileHolidays>,  private val registry : ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(array: JsonArrayBuilderContext) {
        // The qualified this reads the constructor's holidays field. Iteration follows array
        // order, and an empty array pushes no values.
        for (item in this@ProfileHolidaysArrayLambda.holidays) {
            // `this` is the receiver of the innermost value block, so each item fills its own
            // pushed array slot.
            array.pushValue { value { jsonify_ProfileHolidays(item,  this, registry) } }
        }
    }
}
