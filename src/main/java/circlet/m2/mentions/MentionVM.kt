/*
 * Data class holding one mention entry: the contact's icon, optional color and rich-text name,
 * plus the message, its location and day flags.
 */
package circlet.m2.mentions

import circlet.client.api.ChannelItemRecord
import circlet.client.api.ChannelLocation
import circlet.m2.GroupIcon
import circlet.m2.contacts.preview.RichStringItem
import circlet.m2.ui.ContactColor

data class MentionVM(
    val contactIcon: GroupIcon.FontIcon,
    val contactIconColor: ContactColor? = null,
    val contactName: List<RichStringItem>,
    val message: ChannelItemRecord,
    val messageLocation: ChannelLocation,
    val newDay: Boolean,
    val firstAfterLimit: Boolean? = null
)
