/*
 * Registers an arena of CodeReviewRecord entries under the codeReview_ prefix, holding many
 * records rather than one.
 */
package circlet.code.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

@Deprecated("Deprecated since 2020-11-05. To be replaced with V2")
object CodeReviewArena : Arena {
    override val prefix: String = "codeReview_"
    override val type: KClass<CodeReviewRecord> = CodeReviewRecord::class
    override val single: Boolean = false
}
