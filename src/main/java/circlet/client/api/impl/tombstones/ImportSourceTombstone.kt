/*
 * Maps an arena id and a record id to an ImportSource whose principal is a CPrincipal built from
 * an empty string and null.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.CPrincipal
import circlet.client.api.ImportSource
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

internal object ImportSourceTombstone : (String, String, CallContext) -> ARecord {
    @Suppress("DuplicatedCode")
    override fun invoke(arenaId: String, id: String, context: CallContext): ARecord {
        // No context lookup is made, unlike the tombstones here that nest registry references.
        return ImportSource(id, true, CPrincipal("", null), "", arenaId)
    }
}
