/*
 * Carries the message, client and starting reactions that a reactions extension needs.
 */
package circlet.m2.extensions

import circlet.client.api.ChannelItemRecord
import circlet.m2.EmojiReactionVM
import circlet.platform.client.KCircletClient

class ReactionsContext(
    val message: ChannelItemRecord,
    val client: KCircletClient,
    val initialState: List<EmojiReactionVM>
)
