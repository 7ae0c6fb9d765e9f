/*
 * Serializable feed event that carries a single reviewer state; as a data class, its equality
 * compares only that state.
 */
package circlet.code.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
@Deprecated("Replaced with message constructor, kept for backward compatibility")
data class ReviewCompletionStateChangedEvent(val state: ReviewerState) : FeedEvent
