/*
 * Serializable record of a custom emoji's name, uploading principal and upload time.
 */
package circlet.client.api

import circlet.platform.api.JodaDateTime
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class CustomEmojiInfo(val name: String, val provider: CPrincipal, val uploaded: JodaDateTime)
