/*
 * Arena descriptor for pending code review messages, which are stored as CodeReviewPendingMessage
 * under the reviewPendingMessage_ prefix.
 */
package circlet.code.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object ReviewPendingMessageArena : Arena {
    override val prefix: String = "reviewPendingMessage_"
    override val type: KClass<CodeReviewPendingMessage> = CodeReviewPendingMessage::class
    /**
     * Set to false here, as in both counter arenas.
     */
    override val single: Boolean = false
}
