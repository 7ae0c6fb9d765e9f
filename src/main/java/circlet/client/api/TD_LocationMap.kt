package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

/**
 * The plan of a location: an uploaded picture on which member points are placed.
 */
@ApiSerializable
data class TD_LocationMap(val id: String, val pictureId: String)
