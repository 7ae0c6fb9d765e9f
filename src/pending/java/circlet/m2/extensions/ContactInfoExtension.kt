package circlet.m2.extensions

import circlet.client.api.BillingFeedChannel
import circlet.client.api.ContactInfoContext
import circlet.client.api.M2ChannelContactInfo
import circlet.client.api.M2ChannelContactThread
import circlet.client.api.M2ChannelContentApplication
import circlet.client.api.M2ChannelContentLocation
import circlet.client.api.M2ChannelContentMember
import circlet.client.api.M2ChannelContentMention
import circlet.client.api.M2ChannelContentNamedPrivateChannel
import circlet.client.api.M2ChannelContentTeam
import circlet.client.api.M2PrivateConversationChannelContent
import circlet.client.api.M2SharedChannelContent
import circlet.client.api.SpaceNewsFeedChannel
import circlet.client.api.contactName
import circlet.extensions.Trait
import circlet.m2.ui.ChatIcon
import circlet.platform.client.resolve

/**
 * Maps each channel content type to how it is shown in contact info; a type with no entry here
 * gets no presentation from this trait.
 */
private val contactInfoPresentation: Trait<ContactInfoExtensions, M2ChannelContactInfo>.() -> Unit = {
    register(M2ChannelContentNamedPrivateChannel::class, namedPrivateChannelPresentation)
    register(SpaceNewsFeedChannel::class, spaceNewsFeedPresentation)
    register(BillingFeedChannel::class, billingFeedPresentation)
    register(M2ChannelContentTeam::class, teamPresentation)
    register(M2ChannelContentLocation::class, locationPresentation)
    register(M2ChannelContentMember::class, memberPresentation)
    register(M2PrivateConversationChannelContent::class, privateConversationPresentation)
    register(M2SharedChannelContent::class, sharedChannelPresentation)
    register(M2ChannelContactThread::class) {
        object : ContactInfoExtensions {
            /**
             * Threads cannot be subscribed to on their own.
             */
            override val subscription: ContactSubscription = ContactSubscription.Unsubscribable

            /**
             * A thread has no icon of its own and borrows its parent channel's icon; the parent is
             * resolved again on every call.
             */
            override fun icon(): ChatIcon = getIcon(it.parent.resolve().contact.ext)
            /**
             * Named after the parent channel's contact, so renaming the parent changes this text.
             */
            override fun description(me: String): String =
                "Thread in ${it.parent.resolve().contact.contactName(ContactInfoContext(null, me, true))}"
        }
    }
    register(M2ChannelContentMention::class, mentionPresentation)
    register(M2ChannelContentApplication::class, applicationPresentation)
}
