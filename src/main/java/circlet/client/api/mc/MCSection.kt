/*
 * Describes a section: optional header and footer text around child elements. Its textContent
 * yields the header, then the footer, then the elements, so the footer comes before the children.
 */
package circlet.client.api.mc

import circlet.platform.api.serialization.ApiSerializable

import kotlin.sequences.Sequence

@ApiSerializable
data class MCSection(
    val header: MCText?,
    val elements: List<MCElement>,
    val footer: MCText?
) : MCElementDetails {
    override fun toMCElement(): MCElement = MCElement(defaultText = "", details = this)

    override fun textContent(): Sequence<String> =
        header.textContentOrEmpty() +
                footer.textContentOrEmpty() +
                elements.textContent()
}
