/*
 * Fills a JSON array with the logins of a logins record, one element per login, in the list's
 * iteration order.
 */
package circlet.client.api.impl

import circlet.client.api.auth.modules.ProfileLoginsRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class ProfileLoginsRecordLambda(private val record: ProfileLoginsRecord, val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
        for (it in record.logins) {
            // Each element gets this as parent to reach registry; no logins gives an empty array.
            arrayBuilder.pushValue(ProfileLoginLambda(it, this, arrayBuilder))
        }
    }
}
