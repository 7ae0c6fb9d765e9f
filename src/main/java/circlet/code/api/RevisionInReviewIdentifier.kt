package circlet.code.api

import circlet.platform.api.annotations.HttpApiInlineUrlParameter

/**
 * [RevisionInReview] represented in an HTTP URL as <repository>/<commit>.
 */
@HttpApiInlineUrlParameter
data class RevisionInReviewIdentifier(val identifier: String) {
    /**
     * Splits the identifier at the first '/' into repository and commit.
     */
    fun toRevisionInReview(): RevisionInReview {
        // Splits at the first '/', so "repo/a/b" gives repository "repo" and commit "a/b"; without
        // '/', both fields receive the whole string.
        return RevisionInReview(
            identifier.substringBefore('/'),
            identifier.substringAfter('/')
        )
    }
}
