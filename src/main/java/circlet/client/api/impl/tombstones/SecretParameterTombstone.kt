package circlet.client.api.impl.tombstones

import circlet.client.api.SecretParameterRecord
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

/**
 * Builds a placeholder secret parameter record; bundleId and key are empty strings, so no secret
 * content is carried.
 */
internal object SecretParameterTombstone :
    Function3<String, String, CallContext, ARecord> {
    /**
     * archived is true, so code that checks the flag sees this placeholder as removed rather than
     * as a live secret parameter.
     */
    override fun invoke(
        arenaId: String,
        id: String,
        context: CallContext
    ): ARecord {
        // temporaryId is null, and only id and arenaId come from the caller.
        return SecretParameterRecord(
            id = id,
            temporaryId = null,
            archived = true,
            bundleId = "",
            key = "",
            arenaId = arenaId
        )
    }
}
