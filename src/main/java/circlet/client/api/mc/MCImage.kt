/*
 * Describes an image by its source string; it contributes no text and wraps itself as an
 * MCElement's details.
 */
package circlet.client.api.mc

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class MCImage(
    val src: String
) : MCElementDetails {
    override fun textContent(): Sequence<String> = emptySequence()

    override fun toMCElement(): MCElement = MCElement("", this)
}
