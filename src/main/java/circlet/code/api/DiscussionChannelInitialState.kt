/*
 * Bundles a generic payload with a channel's starting list of discussions.
 */
package circlet.code.api

class DiscussionChannelInitialState<T>(val payload: T, val discussions: List<PropagatedCodeDiscussion>)
