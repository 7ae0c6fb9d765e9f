/*
 * Tags a server-side record as unknown, actual or outdated; Unknown reads its record from the
 * wrapped ResolvedRecord, while Outdated carries a mutable etag and stuck flag.
 */
package circlet.platform.client.arenas

import circlet.platform.api.ARecord
import circlet.platform.client.ResolvedRecord

sealed class ServerRecord {
    abstract val record: ARecord
    class Unknown(val resolvedRecord: ResolvedRecord) : ServerRecord() {
        override val record: ARecord
            get(): ARecord {
                return resolvedRecord.record
            }
    }

    class Actual(override val record: ARecord) : ServerRecord()
    class Outdated(override val record: ARecord, var etag: Etag, var stuck: Boolean = false) : ServerRecord()
}
