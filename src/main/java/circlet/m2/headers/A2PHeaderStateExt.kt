/*
 * Header state for an application channel: it cannot be unsubscribed from, and it offers a channel
 * info popup.
 */
package circlet.m2.headers

import circlet.client.api.M2ChannelContentApplication

class A2PHeaderStateExt(val content: M2ChannelContentApplication, context: M2ContactHeaderContext) : M2ContactHeaderStateExt(context) {
    override val unsubscribable: Boolean = false
    override val hasChannelInfoPopup: Boolean = true

}
