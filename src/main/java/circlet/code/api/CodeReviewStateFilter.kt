/*
 * Pairs each review state filter with its URL string and parses those strings back.
 */
package circlet.code.api

enum class CodeReviewStateFilter(val urlValue: String) {
    Opened("open"),
    Closed("closed"),
    RequiresAuthorAttention("requires-author-attention"),
    NeedsReview("needs-review");

    companion object {
        /**
         * Matching is exact, so an unknown or differently cased string gives null.
         */
        fun fromUrl(urlValue: String): CodeReviewStateFilter? =
            values().find { it.urlValue == urlValue }
    }
}
