/*
 * Serializable unfurl details that point to a code review record by reference.
 */
package circlet.code.api

import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

import platform.common.UnfurlDetails

@ApiSerializable
class UnfurlDetailsCodeReview(
    val review: Ref<CodeReviewRecord>,
) : UnfurlDetails
