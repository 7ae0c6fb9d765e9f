package circlet.code.review

import circlet.client.api.PR_Project
import circlet.client.api.TD_MemberProfile
import circlet.code.api.CodeReviewStateFilter
import circlet.code.api.ReviewType
import circlet.common.ListFilters
import circlet.platform.api.JodaDate
import circlet.platform.api.Ref
import circlet.platform.api.internal
import circlet.platform.client.resolve

/**
 * Every field defaults to "no filter", so ReviewListFilters() matches any review.
 */
data class ReviewListFilters(
    val project: Ref<PR_Project>? = null,
    val state: CodeReviewStateFilter? = null,
    val text: String = "",
    val author: TD_MemberProfile? = null,
    val reviewer: TD_MemberProfile? = null,
    val createdFrom: JodaDate? = null,
    val createdTo: JodaDate? = null,
    val repository: String? = null,
    val type: ReviewType? = null
) : ListFilters {

    /**
     * Unset filters are left out, while text is always present, and is empty by default.
     * Dates use their internal string form, and project resolves to its key string.
     */
    override fun toMap(): Map<String, String> {
        return listOf(
            "project" to project?.resolve()?.key?.key,
            "state" to state?.urlValue,
            "text" to text,
            "author" to author?.username,
            "reviewer" to reviewer?.username,
            "createdFrom" to createdFrom?.internal,
            "createdTo" to createdTo?.internal,
            "repository" to repository,
            "type" to type?.urlValue
        ).mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
    }
}
