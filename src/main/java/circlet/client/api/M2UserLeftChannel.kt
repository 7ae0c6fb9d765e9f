/*
 * Marks a user leaving a channel as an item kind that overrides only the reaction check, returning
 * true.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class M2UserLeftChannel : M2ItemContentDetails {
    override fun canAddReaction(): Boolean = true
}
