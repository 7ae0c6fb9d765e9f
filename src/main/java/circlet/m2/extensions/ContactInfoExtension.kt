/*
 * Gives each kind of chat contact its own presentation: a description, an icon, a go-to icon and a
 * subscription mode. Per-kind builders are registered into one trait under
 * "space.chat.contactInfo". Some builders are lambdas written here and the rest are factory
 * objects. The accessors at the bottom fetch a contact's extension from ContactInfoPresentationEP
 * and delegate to it. When no extension is returned, each accessor falls back on its own: null, a
 * no-icon placeholder, or Unsubscribable.
 */
package circlet.m2.extensions

import circlet.app.UserStatusBadgeCache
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
import circlet.client.api.dailyDigestFeedName
import circlet.extensions.ExtensionsContainer
import circlet.extensions.Trait
import circlet.gotoEverything.StatusBadge
import circlet.m2.ui.ChatIcon
import circlet.m2.ui.ContactColor
import circlet.m2.ui.toContactColor
import circlet.platform.client.resolve
import circlet.ui.CircletFontIconTypeface
import libraries.priratia.KLogger
import libraries.priratia.KLoggers

/**
 * The description ignores `me` and is the same for every named private channel.
 */
private val namedPrivateChannelPresentation: (M2ChannelContentNamedPrivateChannel) -> ContactInfoExtensions = {
    object : ContactInfoExtensions {
        override fun description(me: String): String {
            return "Your personal feed"
        }

        override fun icon(): ChatIcon.FontIcon {
            return when {
                // An explicit icon plus colour on the channel wins over any name match. An icon
                // name that CircletFontIconTypeface.icon cannot resolve falls back to HASH_SMALL.
                // If only one of icon or colour is set, this branch is skipped and the name checks
                // apply.
                it.icon != null && it.color != null -> {
                    ChatIcon.FontIcon(CircletFontIconTypeface.icon(it.icon!!) ?: CircletFontIconTypeface.HASH_SMALL,
                            it.color!!.toContactColor())
                }
                // Names are compared exactly, so "blog" or "Blog " misses this branch and gets the
                // yellow inbox fallback.
                it.name == "Blog" -> ChatIcon.blog()
                it.name == "Documents" -> ChatIcon.documents()
                it.name == "Absence" -> ChatIcon.absence()
                it.name == "Automation" -> ChatIcon.automation()
                it.name == "Membership" -> ChatIcon.membership()
                it.name == "Packages" -> ChatIcon.packages()
                it.name == "Commits" -> ChatIcon.commits()
                it.name == "Meeting" -> ChatIcon.meetings()
                it.name == dailyDigestFeedName -> ChatIcon.digest()
                it.name == "System Messages" -> ChatIcon.service()
                else -> ChatIcon.FontIcon(CircletFontIconTypeface.INBOX_SMALL, ContactColor.Yellow, true)
            }
        }

        /**
         * These feeds cannot be left from the contact's subscription controls.
         */
        override val subscription: ContactSubscription = ContactSubscription.AlwaysSubscribed
    }
}

private val spaceNewsFeedPresentation: (SpaceNewsFeedChannel) -> ContactInfoExtensions = {
    object : ContactInfoExtensions {
        override fun description(me: String): String = "This channel notifies you about new features, useful " +
                "tips, and other news from Northwind Hub"

        /**
         * The list icon and the go-to icon are the same built-in icon.
         */
        override fun icon(): ChatIcon.FontIcon = ChatIcon.spaceBuiltIn()

        override fun gotoIcon(): ChatIcon.FontIcon = ChatIcon.spaceBuiltIn()

        /**
         * Leaving is allowed, but only after the user confirms.
         */
        override val subscription: ContactSubscription =  ContactSubscription.UnsubscribableWithConfirmation
    }
}

private val mentionPresentation: (M2ChannelContentMention) -> ContactInfoExtensions = {
    object : ContactInfoExtensions {
        override fun description(me: String): String {
            // Resolves the parent reference on each call and names its contact from the viewer's
            // side. The context arguments match the thread description below, so a mention and a
            // thread in the same channel read alike.
            val name = it.parent.resolve().contact.contactName(ContactInfoContext(null, me, true))
            return "Mention in $name"
        }

        override fun icon(): ChatIcon.FontIcon {
            return ChatIcon.FontIcon(CircletFontIconTypeface.AT_SMALL)
        }

        override val subscription: ContactSubscription = ContactSubscription.AlwaysSubscribed
    }
}

private val applicationPresentation: (M2ChannelContentApplication) -> ContactInfoExtensions = {
    object : ContactInfoExtensions {
        override fun description(me: String): String {
            return "Application console"
        }

        /**
         * The list icon and the go-to icon are both the shared default, so application consoles
         * are not told apart visually.
         */
        override fun icon(): ChatIcon.FontIcon {
            return ChatIcon.default
        }

        override fun gotoIcon(): ChatIcon.FontIcon {
            return ChatIcon.default
        }
    }
}

/**
 * These factory objects are registered the same way as the lambdas above and are aliased here so
 * the registration block reads uniformly.
 */
private val billingFeedPresentation = BillingChannelContactInfoFactory
private val teamPresentation = TeamChannelContactInfoFactory
private val locationPresentation = LocationChannelContactInfoFactory
private val memberPresentation = MemberContactInfoFactory
private val privateConversationPresentation = PrivateConversationContactInfoFactory
private val sharedChannelPresentation = SharedChannelContactInfoFactory


/**
 * Each content class maps to exactly one builder. The block is handed to createTrait when
 * ContactInfoPresentationEP is first used.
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
        // A thread borrows its parent's look. Its icon is the parent contact's icon, so a thread
        // in a team channel shows that team's icon. Its description reads "Thread in <parent
        // name>".
        object : ContactInfoExtensions {
            override val subscription: ContactSubscription = ContactSubscription.Unsubscribable

            /**
             * Evaluated on every call rather than captured, so it follows later changes to the
             * parent's icon.
             */
            override fun icon(): ChatIcon = it.parent.resolve().contact.ext.icon
            override fun description(me: String): String =
                "Thread in ${it.parent.resolve().contact.contactName(ContactInfoContext(null, me, true))}"
        }
    }
    register(M2ChannelContentMention::class, mentionPresentation)
    register(M2ChannelContentApplication::class, applicationPresentation)
}

// Presentation of each kind of chat contact, looked up by the contact's type
val ContactInfoPresentationEP: Trait<ContactInfoExtensions, M2ChannelContactInfo> by ExtensionsContainer.createTrait("space.chat.contactInfo", contactInfoPresentation)
val log: KLogger = KLoggers.logger("app-state/ContactInfoPresentation.kt")


/**
 * Null when the contact kind has no registered extension, otherwise whatever the extension
 * reports.
 */
val M2ChannelContactInfo.location : String?
    get() = ContactInfoPresentationEP.getExtension(this)?.location()

fun M2ChannelContactInfo.description(me : String) : String? =
    ContactInfoPresentationEP.getExtension(this)?.description(me)

val M2ChannelContactInfo.gotoEntityTypeName : String?
    get() = ContactInfoPresentationEP.getExtension(this)?.gotoEntityTypeName

fun M2ChannelContactInfo.badge(userBadgeCache : UserStatusBadgeCache, me : String) : StatusBadge? =
    ContactInfoPresentationEP.getExtension(this)?.badge(userBadgeCache, me)

/**
 * Joins the type name and the description with ": " only when both are non-blank. For example,
 * "Team" and "Backend" give "Team: Backend". A blank type name with "Backend" gives just
 * "Backend", and two missing parts give "".
 */
fun M2ChannelContactInfo.getChatDetails(me : String) : String {
    val typeName = gotoEntityTypeName.orEmpty()
    val description = description(me).orEmpty()
    val separator = when {
        typeName.isBlank().not() && description.isBlank().not() -> ": "
        else -> ""
    }
    return typeName + separator + description
}

/**
 * A null receiver and an unregistered kind both end at the NO_ICON_SMALL placeholder, so callers
 * always get an icon.
 */
val M2ChannelContactInfo?.icon : ChatIcon
    get() = this?.let { ContactInfoPresentationEP.getExtension(it)?.icon() }
        ?: ChatIcon.FontIcon(CircletFontIconTypeface.NO_ICON_SMALL)

val M2ChannelContactInfo?.gotoIcon : ChatIcon
    get() = this?.let { ContactInfoPresentationEP.getExtension(it)?.gotoIcon() }
        ?: ChatIcon.FontIcon(CircletFontIconTypeface.NO_ICON_SMALL)

/**
 * Unless an extension says otherwise, contacts fall back to Unsubscribable, which is also the
 * result for a null receiver.
 */
val M2ChannelContactInfo?.subscription : ContactSubscription
    get() = this?.let { ContactInfoPresentationEP.getExtension(it)?.subscription } ?: ContactSubscription.Unsubscribable
