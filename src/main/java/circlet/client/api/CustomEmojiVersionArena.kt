/*
 * Arena definition that binds the emoji-version prefix to CustomEmojiVersionRecord, with single
 * set to true.
 */
package circlet.client.api

import circlet.platform.api.Arena

object CustomEmojiVersionArena : Arena {
    override val type = CustomEmojiVersionRecord::class
    override val prefix: String = "emoji-version"
    override val single: Boolean = true
}
