package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

/**
 * A kind of equipment a location can have; types are addressed by name and archived rather than
 * deleted.
 */
@ApiSerializable
data class TD_LocationEquipmentType(val name: String, val archived: Boolean)
