package circlet.client.api.impl.tombstones

import circlet.client.api.OrganizationRecord
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

/**
 * Builds a placeholder organization record from id and arenaId; unlike most factories here, it
 * passes no archived flag.
 */
internal object OrganizationTombstone :
    Function3<String, String, CallContext, ARecord> {
    /**
     * The nullable flags are null rather than false. context is unused, so calls differ only in id
     * and arenaId.
     */
    override fun invoke(
        arenaId: String,
        id: String,
        context: CallContext
    ): ARecord {
        // orgId and name get empty strings, and all optional fields are null.
        return OrganizationRecord(
            id = id,
            orgId = "",
            name = "",
            slogan = null,
            logoId = null,
            onboardingRequired = null,
            allowDomainsEdit = null,
            arenaId = arenaId
        )
    }
}
