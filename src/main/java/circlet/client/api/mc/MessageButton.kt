/*
 * Serializable message button control; disabled stays null, not false, unless a caller sets it.
 */
package circlet.client.api.mc

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class MessageButton(
        val text: String,
        val style: MessageButtonStyle,
        val action: MessageAction,
        val disabled: Boolean? = null
) : MessageControlElement
