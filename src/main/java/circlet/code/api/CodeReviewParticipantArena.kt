/*
 * Arena definition for the deprecated CodeReviewParticipantRecord type.
 */
package circlet.code.api

import circlet.platform.api.Arena

@Deprecated("Deprecated in favor of plain CodeReviewParticipant")
object CodeReviewParticipantArena : Arena {
    /**
     * Each record's default arenaId is this prefix followed by its project id.
     */
    override val prefix = "reviewParticipant_"
    override val type = CodeReviewParticipantRecord::class
    override val single = false
}
