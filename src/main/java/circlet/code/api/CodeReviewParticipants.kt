/*
 * Holds the participants of one code review as an extension record of CodeReviewRecord, stored per
 * project. The arena id is derived from CodeReviewParticipantsArena and projectId unless one is
 * passed. The record is never temporary or archived.
 */
package circlet.code.api

import circlet.client.api.projectExtensionArenaId
import circlet.platform.api.ExtRecord
import circlet.platform.api.Ref
import circlet.platform.api.annotations.HttpApiDeprecated
import circlet.platform.api.annotations.HttpApiOmit
import circlet.platform.api.serialization.ApiSerializable

/**
 * The participants field is the current list and may be null, while reviewers, authors and
 * watchers are deprecated reference lists kept alongside it.
 */
@ApiSerializable
data class CodeReviewParticipants(
    override val id: String,
    @HttpApiOmit
    val projectId: String,
    val participants: List<CodeReviewParticipant>?,
    @HttpApiDeprecated(
        message = "Use participants",
        forRemoval = true,
        since = "2020-11-03"
    ) @Deprecated(message = "Use participants") val reviewers: List<Ref<CodeReviewParticipantRecord>>,
    @HttpApiDeprecated(
        message = "Use participants",
        forRemoval = true,
        since = "2020-11-03"
    ) @Deprecated(message = "Use participants") val authors: List<Ref<CodeReviewParticipantRecord>>,
    @HttpApiDeprecated(
        message = "Use participants",
        forRemoval = true,
        since = "2020-11-03"
    ) @Deprecated(message = "Use participants") val watchers: List<Ref<CodeReviewParticipantRecord>>,
    override val arenaId: String = CodeReviewParticipantsArena.projectExtensionArenaId(projectId)
) : ExtRecord<CodeReviewRecord> {
    /**
     * This is fixed to null, so the record never carries a temporary id.
     */
    override val temporaryId: Nothing? = null
    override val archived: Boolean = false
}
