/*
 * Holds REST path templates for code reviews, where braced segments such as {project} are filled
 * in per request.
 */
package circlet.code.api

object CodeReviewRestResources {

    const val REVIEWS = "{project}/code-reviews"
    const val REVIEW_REVISIONS = "{project}/code-reviews/{reviewId}/revisions"

    const val CODE_DISCUSSIONS_FOR_REVISION = "{project}/repositories/{repository}/revisions/{revision}/code-discussions"

}
