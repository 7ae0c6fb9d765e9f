/*
 * V2 counterpart of the discussion counter arena, with the same record type and its own prefix;
 * CodeReviewArenaV2 is its parent.
 */
package circlet.code.api

import circlet.platform.api.Arena
import circlet.platform.api.ExtArena
import kotlin.reflect.KClass

object CodeReviewDiscussionCounterArenaV2 : ExtArena {
    override val prefix: String = "codeReviewDiscussionCounterV2_"
    override val type: KClass<CodeReviewDiscussionCounter> = CodeReviewDiscussionCounter::class
    override val single: Boolean = false
    override val parent: Arena get() = CodeReviewArenaV2
}
