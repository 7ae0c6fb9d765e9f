/*
 * Feed event holding a review title change as both the previous and the new title.
 */
package circlet.code.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
@Deprecated("Replaced with message constructor, kept for backward compatibility")
data class ReviewTitleChangedEvent(
    val oldTitle: String,
    val newTitle: String
) : FeedEvent
