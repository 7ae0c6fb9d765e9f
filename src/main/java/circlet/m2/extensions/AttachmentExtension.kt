package circlet.m2.extensions

import platform.client.ui.FontIcon

/**
 * How one kind of attachment is shown: its icon and title.
 */
interface AttachmentExtension {
    /**
     * The icon shown for attachments of this kind.
     */
    fun icon(): FontIcon
    fun title(): String
}
