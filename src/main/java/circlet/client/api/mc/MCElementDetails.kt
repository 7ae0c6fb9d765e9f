package circlet.client.api.mc

import circlet.platform.api.serialization.ApiSerializable

/**
 * The details of a message element: each kind wraps itself into an MCElement and gives the text it
 * contributes to the message's text content.
 */
@ApiSerializable
interface MCElementDetails {
    fun toMCElement(): MCElement
    /**
     * The text pieces this element adds; this may be empty, as it is for MCDivider.
     */
    fun textContent(): Sequence<String>
}
