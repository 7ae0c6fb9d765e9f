/*
 * Holds the header outline of a message: an optional icon element and optional text. Its text
 * content yields the icon's text first, then the outline text.
 */
package circlet.client.api.mc

import circlet.platform.api.serialization.ApiSerializable

import kotlin.sequences.Sequence

@ApiSerializable
data class MCOutline(
    val icon: MCElement?,
    val text: MCText?
) : MCElementDetails {
    override fun toMCElement(): MCElement = MCElement(defaultText = "", details = this)

    override fun textContent(): Sequence<String> =
        icon.textContentOrEmpty() + text?.textContent().orEmpty()
}
