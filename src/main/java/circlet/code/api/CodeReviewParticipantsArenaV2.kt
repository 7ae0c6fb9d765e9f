/*
 * Declares the V2 extension arena for CodeReviewParticipants records, attached under
 * CodeReviewArenaV2 with its own prefix.
 */
package circlet.code.api

import circlet.platform.api.Arena
import circlet.platform.api.ExtArena
import kotlin.reflect.KClass

object CodeReviewParticipantsArenaV2 : ExtArena {
    override val prefix: String = "reviewParticipantsV2_"
    /**
     * The record type matches the older arena's, so only the prefix and parent tell the two apart.
     */
    override val type: KClass<CodeReviewParticipants> = CodeReviewParticipants::class
    override val single: Boolean = false
    override val parent: Arena = CodeReviewArenaV2
}
