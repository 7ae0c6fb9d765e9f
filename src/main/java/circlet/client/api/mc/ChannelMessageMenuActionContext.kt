/*
 * Menu action context for the Channel.Message menu, carrying the message id and a channel id that
 * may be null.
 */
package circlet.client.api.mc

import circlet.platform.api.annotations.HttpApiMenuActionContext
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
@HttpApiMenuActionContext(
    menuIds = [
        "Channel.Message"
    ]
)
class ChannelMessageMenuActionContext(override val menuId: String, val channelId: String?, val messageId: String) : MenuActionContext
