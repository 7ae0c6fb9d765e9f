/*
 * Extension arena for pending-message counters under CodeReviewArenaV2, with its own V2 key
 * prefix.
 */
package circlet.code.api

import circlet.platform.api.Arena
import circlet.platform.api.ExtArena
import kotlin.reflect.KClass

object ReviewPendingMessageCounterArenaV2 : ExtArena {
    override val prefix: String = "reviewPendingMessageCounterV2_"
    override val type: KClass<CodeReviewPendingMessageCounter> = CodeReviewPendingMessageCounter::class
    override val single: Boolean = false
    /**
     * A getter, so CodeReviewArenaV2 is resolved on each access rather than when this object
     * initializes.
     */
    override val parent: Arena
        get() = CodeReviewArenaV2
}
