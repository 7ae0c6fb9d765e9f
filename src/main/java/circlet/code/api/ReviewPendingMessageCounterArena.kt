/*
 * Extension arena for pending-message counters under CodeReviewArena, using the
 * reviewPendingMessageCounter_ prefix.
 */
package circlet.code.api

import circlet.platform.api.Arena
import circlet.platform.api.ExtArena
import kotlin.reflect.KClass

@Deprecated("Deprecated since 2020-11-05. To be replaced with V2")
object ReviewPendingMessageCounterArena : ExtArena {
    override val prefix: String = "reviewPendingMessageCounter_"
    /**
     * Same counter type as ReviewPendingMessageCounterArenaV2, so only prefix and parent tell the
     * two apart.
     */
    override val type: KClass<CodeReviewPendingMessageCounter> = CodeReviewPendingMessageCounter::class
    override val single: Boolean = false
    /**
     * A getter rather than a stored value, so CodeReviewArena is read on each access instead of
     * when this object initializes.
     */
    override val parent: Arena
        get() = CodeReviewArena
}
