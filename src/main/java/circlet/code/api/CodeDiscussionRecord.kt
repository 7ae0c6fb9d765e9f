/*
 * A code discussion record holding its project, anchor, channel, review link, resolution state and
 * an optional code snippet.
 */
package circlet.code.api

import circlet.client.api.M2ChannelRecord
import circlet.client.api.PR_Project
import circlet.platform.api.ARecord
import circlet.platform.api.KDateTime
import circlet.platform.api.Ref
import circlet.platform.api.annotations.HttpApiDeprecated
import circlet.platform.api.serialization.ApiSerializable

/**
 * The arenaId default is CodeDiscussionArena.prefix plus the project reference's id; when project
 * is null, it uses the deprecated projectId instead.
 */
@ApiSerializable
data class CodeDiscussionRecord(
    override val id:String,
    @Deprecated("Use [project], it will become non-nullable soon!") @HttpApiDeprecated("Use project instead", "2020-01-18")
    val projectId: String,
    val project: Ref<PR_Project>?,
    val anchor: CodeDiscussionAnchor,
    val created: KDateTime,
    val channel: Ref<M2ChannelRecord>,
    val resolvable: Boolean?,
    val resolved: Boolean,
    val snippet: CodeDiscussionSnippet?,
    val pending: Boolean? = null,
    val review: Ref<CodeReviewRecord>?,
    val feedItemId: String? = null,
    @Deprecated("Use review instead")
    val reviews: List<Ref<CodeReviewRecord>>? = null,
    override val archived: Boolean,
    override val temporaryId: String? = null,
    override val arenaId: String = CodeDiscussionArena.prefix + (project?.id ?: projectId),
): ARecord
