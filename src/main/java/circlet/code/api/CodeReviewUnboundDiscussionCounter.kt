package circlet.code.api

import circlet.client.api.partitionedArenaId
import circlet.platform.api.ExtRecord
import circlet.platform.api.annotations.HttpApiOmit
import circlet.platform.api.serialization.ApiSerializable

/**
 * This data class represents discussion counter that is not intended to be bound to some specific [CodeDiscussionAddition].
 */
@ApiSerializable
data class CodeReviewUnboundDiscussionCounter(
        override val id: String,
        @property:HttpApiOmit val counter: Counter,
        override val temporaryId: String? = null,
        override val arenaId: String = CodeReviewUnboundDiscussionCounterArena.partitionedArenaId(id)
) : ExtRecord<CodeReviewRecord> {
    /**
     * Always false, so a counter is never reported as archived; the default arenaId is partitioned
     * by this record's id.
     */
    override val archived: Boolean = false
}
