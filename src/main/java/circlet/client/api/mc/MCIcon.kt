/*
 * Describes an icon by name and style; it contributes no text and wraps itself as an MCElement's
 * details.
 */
package circlet.client.api.mc

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class MCIcon(
    val name: String,
    val style: String
) : MCElementDetails {
    override fun textContent(): Sequence<String> = emptySequence()
    override fun toMCElement(): MCElement = MCElement("", this)
}
