/*
 * Arena for CodeReviewDiscussionRecord; that record's default arenaId is this prefix followed by
 * its review's id.
 */
package circlet.code.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

@Deprecated("Not used anymore, will be dropped soon")
object CodeReviewDiscussionArena : Arena {
    override val prefix: String = "codeReviewDiscussion_"
    override val type: KClass<CodeReviewDiscussionRecord> = CodeReviewDiscussionRecord::class
    override val single: Boolean = false
}
