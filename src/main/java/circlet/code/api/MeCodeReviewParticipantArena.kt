/*
 * Defines a non-single Arena of MeCodeReviewParticipantRecord entries, keyed by the
 * meCRParticipant_ prefix.
 */
package circlet.code.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object MeCodeReviewParticipantArena : Arena {
    override val prefix = "meCRParticipant_"

    override val type: KClass<MeCodeReviewParticipantRecord> = MeCodeReviewParticipantRecord::class

    override val single = false
}
