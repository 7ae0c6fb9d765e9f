package circlet.platform.client

import circlet.platform.api.ARecord

/**
 * One processed batch, holding its records together with the kind of update.
 */
class BatchArenaUpdate(
    /**
     * Records updated
     */
    val records: Iterable<ARecord>,
    /**
     * Kind of update
     */
    val kind: UpdateKind
)
