/*
 * Arena for code discussion records, keyed with the "codeDiscussion_" prefix.
 */
package circlet.code.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object CodeDiscussionArena : Arena {
    override val prefix: String = "codeDiscussion_"

    override val type: KClass<CodeDiscussionRecord> = CodeDiscussionRecord::class

    /**
     * Only this object can change it, and nothing here does, so it stays false.
     */
    override var single: Boolean = false
        private set
}
