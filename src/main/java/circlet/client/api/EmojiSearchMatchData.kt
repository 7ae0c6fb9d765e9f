/*
 * Serializable search hit pairing an emoji with its optional matched text and match type.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class EmojiSearchMatchData(
    val emoji: String,
    val matched: String?,
    val matchType: EmojiSearchMatchType
)
