/*
 * Holds CodeReviewRecord like CodeReviewArena, but its own prefix keeps V2 records apart.
 */
package circlet.code.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object CodeReviewArenaV2 : Arena {
    override val prefix: String = "codeReviewV2_"
    override val type: KClass<CodeReviewRecord> = CodeReviewRecord::class
    override val single: Boolean = false
}
