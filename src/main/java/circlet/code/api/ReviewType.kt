/*
 * Review kinds, each tied to the segment that names it in URLs.
 */
package circlet.code.api

enum class ReviewType(val urlValue: String) {
    CommitSetReview("code-review"),
    MergeRequest("merge-request");

    companion object {
        /**
         * Exact, case-sensitive match, so "merge-request" gives MergeRequest and any unknown
         * string gives null.
         */
        fun fromUrl(urlValue: String): ReviewType? = values().firstOrNull { it.urlValue == urlValue }
    }
}
