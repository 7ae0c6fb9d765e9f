package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

/**
 * A project parameter whose value is readable, unlike a secret.
 */
@ApiSerializable
class PlainParameterRecord(
    id: String, temporaryId: String?, archived: Boolean, bundleId: String, key: String,
    val value: String,
    override val arenaId: String = PlainParameterArena.arenaId(bundleId)
) : ParameterRecord(id, temporaryId, archived, bundleId, key)
