/*
 * Pairs a team id with the name of an external group for API serialization.
 */
package circlet.client.api.auth.modules

import circlet.platform.api.serialization.ApiSerializable

import platform.common.Serializable

@ApiSerializable
@Serializable
class ES_TeamMapping(
    val teamId: String,
    val externalGroupName: String
)
