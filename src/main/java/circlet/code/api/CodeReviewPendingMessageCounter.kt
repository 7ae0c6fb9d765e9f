/*
 * Holds an Int count as an extension record of CodeReviewRecord, keyed by project.
 */
package circlet.code.api

import circlet.client.api.projectExtensionArenaId
import circlet.platform.api.ExtRecord
import circlet.platform.api.annotations.HttpApiOmit
import circlet.platform.api.serialization.ApiSerializable

/**
 * The projectId and count fields are both omitted from the HTTP API. The arenaId defaults to one
 * derived from ReviewPendingMessageCounterArena and projectId.
 */
@ApiSerializable
class CodeReviewPendingMessageCounter(
    override val id: String,
    @HttpApiOmit
    val projectId: String,
    @HttpApiOmit
    val count: Int,
    override val archived: Boolean = false,
    override val temporaryId: String? = null,
    override val arenaId: String = ReviewPendingMessageCounterArena.projectExtensionArenaId(projectId)
) : ExtRecord<CodeReviewRecord>
