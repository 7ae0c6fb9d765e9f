/*
 * Fills a JSON array with the locations of a locations record, one element per location, in the
 * list's iteration order.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileLocationsRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class ProfileLocationsRecordLambda(private val record: ProfileLocationsRecord, val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
        for (it in record.locations) {
            // Each element gets this as parent to reach registry; no locations gives an empty
            // array.
            arrayBuilder.pushValue(ProfileLocationLambda(it, this, arrayBuilder))
        }
    }
}
