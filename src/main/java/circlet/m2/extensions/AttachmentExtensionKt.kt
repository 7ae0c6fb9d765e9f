/*
 * Maps each kind of chat attachment to an icon and a display title through a trait keyed by
 * attachment class. The icon and title extension properties look up the entry for an attachment.
 * When the lookup yields null, they fall back to the generic attachment icon and to the runtime
 * class's simple name.
 */
package circlet.m2.extensions

import circlet.client.api.Attachment
import circlet.client.api.FileAttachment
import circlet.client.api.ImageAttachment
import circlet.client.api.ProfileLinkPreview
import circlet.client.api.UnfurlAttachment
import circlet.client.api.VideoAttachment
import circlet.extensions.ExtensionsContainer
import circlet.extensions.Trait
import circlet.ui.CircletFontIconTypeface
import platform.client.ui.FontIcon

/**
 * Inside each register block, it is the attachment instance, so each title is read from that
 * object's own fields.
 */
val AttachmentBasePresentationEP: Trait<AttachmentExtension, Attachment> by ExtensionsContainer.createTrait("space.chat.attachment") {
    register(ProfileLinkPreview::class) {
        object : AttachmentExtension {
            override fun icon(): FontIcon = CircletFontIconTypeface.USER_SMALL

            override fun title(): String = "Member profile"
        }
    }

    register(ImageAttachment::class) {
        object : AttachmentExtension {
            override fun icon(): FontIcon = CircletFontIconTypeface.ATTACHMENT_SMALL

            override fun title(): String = it.name ?: "image.jpg"
        }
    }

    register(UnfurlAttachment::class) {
        object : AttachmentExtension {
            override fun icon(): FontIcon = CircletFontIconTypeface.LINK_SMALL

            override fun title(): String = it.unfurl.title
        }
    }

    register(FileAttachment::class) {
        object : AttachmentExtension {
            override fun icon(): FontIcon = CircletFontIconTypeface.FILE_SMALL

            /**
             * takeIf turns an empty filename into null, so the elvis default "file" applies to
             * both empty and missing names.
             */
            override fun title(): String = it.filename.takeIf { str -> str.isNotEmpty() } ?: "file"
        }
    }

    register(VideoAttachment::class) {
        object : AttachmentExtension {
            override fun icon(): FontIcon = CircletFontIconTypeface.FILE_SMALL

            /**
             * A null or empty name gives "video", whereas image titles fall back only when the
             * name is null.
             */
            override fun title(): String = it.name?.takeIf { str -> str.isNotEmpty() } ?: "video"
        }
    }
}

val Attachment.icon: FontIcon
    get() = AttachmentBasePresentationEP.getExtension(this)?.icon() ?: CircletFontIconTypeface.ATTACHMENT_SMALL

/**
 * The !! requires a named class, because anonymous classes have no simple name.
 */
val Attachment.title: String
    get() = AttachmentBasePresentationEP.getExtension(this)?.title() ?: this::class.simpleName!!
