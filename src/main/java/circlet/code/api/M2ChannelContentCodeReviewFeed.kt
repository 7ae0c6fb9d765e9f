/*
 * Describes a code review feed channel. The review reference drives the target, search matching
 * and display name. The participants, pending-message counter and project references are carried
 * as data. The deprecated string id serves only as the target fallback when no review reference is
 * present.
 */
package circlet.code.api

import circlet.client.api.ChannelSpecificDefaults
import circlet.client.api.ChannelTypeCodeReview
import circlet.client.api.ContactInfoContext
import circlet.client.api.M2ChannelContactInfo
import circlet.client.api.M2ChannelContentInfo
import circlet.client.api.M2ChannelProjectInfo
import circlet.client.api.PR_Project
import circlet.client.api.resolveWith
import circlet.client.api.resolveWithOrNull
import circlet.platform.api.Ref
import circlet.platform.api.RefResolver
import circlet.platform.api.serialization.ApiSerializable
import runtime.matchers.ClientMatcher

@ApiSerializable
public class M2ChannelContentCodeReviewFeed(
    @Deprecated("Use [codeReview], it'll become non-nullable soon!")
    public val codeReviewId: String,
    override val notificationDefaults: ChannelSpecificDefaults,
    public val codeReview: Ref<CodeReviewRecord>? = null,
    public val participants: Ref<CodeReviewParticipants>? = null,
    public val pendingMessageCounter: Ref<CodeReviewPendingMessageCounter>? = null,
    public val project: Ref<PR_Project>? = null
) : M2ChannelContentInfo, M2ChannelContactInfo, M2ChannelProjectInfo {
    override fun channelType(): ChannelTypeCodeReview = ChannelTypeCodeReview()

    /**
     * Prefers the reference id; the non-null deprecated id means the result is never null.
     */
    override fun target(): String? = codeReview?.id ?: codeReviewId

    /**
     * A feed without a review reference never matches; otherwise only the resolved review's title
     * is tested against the matcher.
     */
    override fun match(matcher: ClientMatcher, resolver: RefResolver?): Boolean? {
        val content = codeReview
        return if (content != null) {
            val review = content.resolveWith<CodeReviewRecord>(resolver)
            matcher.match(review.title)
        } else {
            false
        }
    }

    override fun name(context: ContactInfoContext): String? {
        val review = codeReview?.resolveWithOrNull(context.resolver)
        // Joins key and title, e.g. key "ABC-12" and title "Fix login" give "ABC-12: Fix login";
        // null when there is no reference or it resolves to null.
        return review?.let { review.key + ": " + review.title }
    }

    override val canHaveThreads: Boolean = true

    /**
     * Returns the stored project reference directly without using the resolver, so this is null
     * whenever no project was supplied.
     */
    override fun relatedProject(resolver: RefResolver?): Ref<PR_Project>? = project
}
