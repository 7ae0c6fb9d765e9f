/*
 * Declares the older extension arena for CodeReviewParticipants records, attached under
 * CodeReviewArena.
 */
package circlet.code.api

import circlet.platform.api.Arena
import circlet.platform.api.ExtArena
import kotlin.reflect.KClass

/**
 * This arena is marked deprecated in favour of CodeReviewParticipantsArenaV2, which stores the
 * same record type.
 */
@Deprecated("Deprecated since 2020-11-05. To be replaced with V2")
object CodeReviewParticipantsArena : ExtArena {
    override val prefix: String = "reviewParticipants_"
    override val type: KClass<CodeReviewParticipants> = CodeReviewParticipants::class
    override val single: Boolean = false
    override val parent: Arena = CodeReviewArena
}
