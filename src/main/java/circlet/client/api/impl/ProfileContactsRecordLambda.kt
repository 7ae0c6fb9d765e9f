/*
 * Fills a JSON array with the emails of a contacts record, one element per email, in the list's
 * iteration order.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileContactsRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class ProfileContactsRecordLambda(private val record: ProfileContactsRecord, val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
        for (it in record.emails) {
            // Passing this lets each element reach the shared registry; an empty email list leaves
            // the array empty.
            arrayBuilder.pushValue(ProfileContactsEmailLambda(it, this, arrayBuilder))
        }
    }
}
