/*
 * Declares an extension arena for CodeReviewUnboundDiscussionCounter records, with
 * CodeReviewArenaV2 as its parent.
 */
package circlet.code.api

import circlet.platform.api.Arena
import circlet.platform.api.ExtArena
import kotlin.reflect.KClass

/**
 * Counters default their arenaId to partitionedArenaId of this arena and the counter id.
 */
object CodeReviewUnboundDiscussionCounterArena : ExtArena {
    override val parent: Arena = CodeReviewArenaV2
    override val prefix: String = "codeReviewUnboundDiscussionCounter_"
    override val type: KClass<CodeReviewUnboundDiscussionCounter> =
        CodeReviewUnboundDiscussionCounter::class
    override val single: Boolean = false
}
