/*
 * Wraps a project key that compares case-insensitively, and builds issue, review and merge request
 * ids from it.
 */
package circlet.client.api

import circlet.platform.api.annotations.HttpApiInlineUrlParameter

import platform.common.Serializable

@Serializable
@HttpApiInlineUrlParameter
class ProjectKey(val key: String) {
    /**
     * hashCode and toString also upper-case the key, so "abc" equals "ABC" and both hash alike.
     */
    override fun equals(other: Any?): Boolean =
        if (other is ProjectKey) other.key.toUpperCase() == key.toUpperCase() else false

    override fun hashCode(): Int = key.toUpperCase().hashCode()
    override fun toString(): String = key.toUpperCase()

    /**
     * Key "abc" with number 5 gives "ABC-T-5".
     */
    fun toIssueId(number: Int) = "${key.toUpperCase()}-T-$number"
    fun toReviewId(number: Int) = "${key.toUpperCase()}-CR-$number"
    fun toMergeRequestId(number: Int) = "${key.toUpperCase()}-MR-$number"
}
