/*
 * Builds locations for managing custom fields from a base path. Both withType overloads add a
 * single type parameter, and the ExtendedType form passes that type's key.
 */
package circlet.client.api

import circlet.platform.api.customFields.ExtendedType

import runtime.routing.Location

class ManageCustomFieldsLocation(
    location: String
) : Location(
    location
) {
    fun withType(extendedTypeKey: String): Location = withParameters(mapOf(TYPE to extendedTypeKey))
    fun withType(extendedType: ExtendedType)  = withType(extendedType.key)

    companion object
    {
        const val TYPE = "type"
    }
}
