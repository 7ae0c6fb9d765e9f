/*
 * Per-project discussion counter, attached as an extension record to code reviews.
 */
package circlet.code.api

import circlet.client.api.projectExtensionArenaId
import circlet.platform.api.ExtRecord
import circlet.platform.api.annotations.HttpApiName
import circlet.platform.api.annotations.HttpApiOmit
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class CodeReviewDiscussionCounter(
    override val id: String,
    @HttpApiOmit val projectId: String,
    @HttpApiName("discussionCounter") val counter: Counter,
    override val temporaryId: String? = null,
    override val arenaId: String = CodeReviewDiscussionCounterArena.projectExtensionArenaId(projectId)
) : ExtRecord<CodeReviewRecord> {
    /**
     * Always false; it is not a constructor parameter, so copy cannot change it.
     */
    override val archived: Boolean = false
}
