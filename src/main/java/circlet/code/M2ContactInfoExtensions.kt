/*
 * Registers code-review chat channel contents with the messaging extension points: one shared
 * presentation for four content types, header state for feeds and discussions, and a parent link
 * from a discussion to its review's feed channel.
 */
package circlet.code

import circlet.client.api.M2ChannelRecord
import circlet.code.api.M2ChannelContentCodeDiscussion
import circlet.code.api.M2ChannelContentCodeDiscussionInReview
import circlet.code.api.M2ChannelContentCodeReviewDiscussion
import circlet.code.api.M2ChannelContentCodeReviewFeed
import circlet.m2.contacts.ParentContactExtension
import circlet.m2.contacts.ChatParentContactEP
import circlet.m2.extensions.ContactInfoExtensions
import circlet.m2.extensions.ContactInfoPresentationEP
import circlet.m2.headers.M2ContactHeaderStateEP
import circlet.m2.ui.ChatIcon
import circlet.m2.ui.ContactColor
import circlet.platform.client.resolve
import circlet.ui.CircletFontIconTypeface

internal fun registerCodeContactInfoExtensions() {
    val presentationEP = ContactInfoPresentationEP
    // All four content classes get the same presentation, including the same entity type name and
    // icon.
    listOf(
        M2ChannelContentCodeDiscussion::class, M2ChannelContentCodeDiscussionInReview::class,
        M2ChannelContentCodeReviewDiscussion::class, M2ChannelContentCodeReviewFeed::class
    ).forEach { clazz ->
        presentationEP.register(clazz) {
            return@register object : ContactInfoExtensions {
                override val gotoEntityTypeName: String
                    get() = "Code review feed"

                override fun icon(): ChatIcon.ThreadIcon {
                    return ChatIcon.ThreadIcon(CircletFontIconTypeface.CODE_REVIEW_SMALL, null, ContactColor.Purple)
                }
            }
        }
    }

    // Header state for feed and discussion channels comes from the classes in this package.
    M2ContactHeaderStateEP.register(M2ChannelContentCodeReviewFeed::class) { content, context ->
        CodeReviewHeaderStateExt(content, context)
    }

    M2ContactHeaderStateEP.register(M2ChannelContentCodeDiscussion::class) { content, context ->
        CodeDiscussionHeaderStateExt(content, context)
    }

    ChatParentContactEP.register(M2ChannelContentCodeDiscussion::class, {
        return@register object : ParentContactExtension {
            /**
             * Each resolve step can yield null, so a discussion without a resolved review or feed
             * channel has no parent; both values are computed once, when the object is created.
             */
            override val parent: M2ChannelRecord? = it.codeDiscussion?.resolve()?.review?.resolve()?.feedChannel?.resolve()
            override val messageId: String? = it.codeDiscussion?.resolve()?.feedItemId
        }
    })
}
