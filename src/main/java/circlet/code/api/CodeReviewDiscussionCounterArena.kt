/*
 * Extension arena for discussion counters, with the original CodeReviewArena as its parent.
 */
package circlet.code.api

import circlet.platform.api.Arena
import circlet.platform.api.ExtArena
import kotlin.reflect.KClass

@Deprecated("Deprecated since 2020-11-05. To be replaced with V2")
object CodeReviewDiscussionCounterArena : ExtArena {
    override val prefix: String = "codeReviewDiscussionCounter_"
    override val type: KClass<CodeReviewDiscussionCounter> = CodeReviewDiscussionCounter::class
    override val single: Boolean = false
    /**
     * A getter, so the parent object is read on each access instead of being stored in a field.
     */
    override val parent: Arena get() = CodeReviewArena
}
