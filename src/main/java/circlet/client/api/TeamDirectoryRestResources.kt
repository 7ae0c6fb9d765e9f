/*
 * Holds path segment names for the team directory REST resources as compile-time string constants.
 */
package circlet.client.api

object TeamDirectoryRestResources {
    const val PROFILES = "profiles"
    const val TEAMS = "teams"
    const val LOCATIONS = "locations"
    const val ROLES = "roles"
    const val MEMBERSHIPS = "memberships"
    /**
     * The {id} segment is a template placeholder rather than literal path text.
     */
    const val LOCATIONS_MAP = "locations/{id}/map"
    const val LOCATION_EQUIPMENT_TYPES = "location-equipment-types"
}
