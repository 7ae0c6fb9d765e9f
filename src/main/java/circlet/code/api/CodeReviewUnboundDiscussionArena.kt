/*
 * Declares the arena type for unbound review discussion records.
 */
package circlet.code.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object CodeReviewUnboundDiscussionArena : Arena {
    /**
     * Record arenaId defaults to this prefix plus the review id.
     */
    override val prefix: String =
        "unboundReviewDiscussion_"
    override val type: KClass<CodeReviewUnboundDiscussionRecord> =
        CodeReviewUnboundDiscussionRecord::class
    override val single: Boolean =
        false
}
