/*
 * Secret parameter record whose arena id, unless given, is SecretParameterArena.arenaId of its
 * bundleId.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class SecretParameterRecord(
    id: String, temporaryId: String?, archived: Boolean, bundleId: String, key: String,
    override val arenaId: String = SecretParameterArena.arenaId(bundleId)
) : ParameterRecord(id, temporaryId, archived, bundleId, key)
