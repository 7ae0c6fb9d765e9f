package circlet.client.api.impl.tombstones

import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

/** Holds the type of the tombstone factories that registerArenaTombstones binds to their arenas. */
object ClientTombstones {
    /** Builds the tombstone record of an arena from its arena id, the record id and the call context. */
    interface TombstoneFactory : (String, String, CallContext) -> ARecord
}
