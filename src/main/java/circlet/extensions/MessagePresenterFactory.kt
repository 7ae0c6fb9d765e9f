/*
 * Builds a message search presenter by resolving the hit's message and channel reader refs and
 * looking up the message author as a user.
 */
package circlet.extensions

import circlet.client.api.EntityHit
import circlet.client.api.MessageHitDetails
import circlet.client.api.fullName
import circlet.platform.client.resolve
import circlet.principals.getAsUser

internal object MessagePresenterFactory : (MessageHitDetails, EntityHit) -> SearchItemPresenter {
    override fun invoke(messageDetails: MessageHitDetails, messageHit: EntityHit): SearchItemPresenter {
        val message = messageDetails.ref.resolve()
        val channelReader = messageDetails.readerRef.resolve()
        val profile = message.author.getAsUser()
        // When the author is not a user, profile and name both stay null, and the presenter then
        // shows the channel instead.
        val name = profile?.name?.fullName()
        return MessageSearchItemPresenter(messageDetails, profile, channelReader, name, message, messageHit)
    }
}
