/*
 * By default, lets feed event content take reactions and have its link copied.
 */
package circlet.code.api

import circlet.client.api.M2ItemContentDetails

interface FeedEvent : M2ItemContentDetails {
    override fun canAddReaction(): Boolean {
        return true
    }

    override fun canCopyLink(): Boolean {
        return true
    }
}
