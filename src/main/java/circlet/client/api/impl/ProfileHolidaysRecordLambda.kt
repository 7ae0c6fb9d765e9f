/*
 * Fills a JSON array with the public holidays of a holidays record, one element per holiday, in
 * the list's iteration order.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileHolidaysRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class ProfileHolidaysRecordLambda(private val record: ProfileHolidaysRecord, val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
        for (it in record.holidays) {
            // Each element gets this as parent so it can read registry; no holidays gives an empty
            // array.
            arrayBuilder.pushValue(PublicHolidayLambda(it, this, arrayBuilder))
        }
    }
}
