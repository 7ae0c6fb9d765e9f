/*
 * Menu action context for the Channel.Attachment menu, which adds a channel id alongside the menu
 * id.
 */
package circlet.client.api.mc

import circlet.platform.api.annotations.HttpApiMenuActionContext
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
@HttpApiMenuActionContext(
    menuIds = [
        "Channel.Attachment"
    ]
)
class ChannelAttachmentMenuActionContext(override val menuId: String, val channelId: String) : MenuActionContext
