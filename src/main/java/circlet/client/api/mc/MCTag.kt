/*
 * Describes a tag accessory with a label and a style string. It returns an empty sequence from
 * textContent, so the label never appears in the collected text of the element that carries it.
 */
package circlet.client.api.mc

import circlet.platform.api.serialization.ApiSerializable

import kotlin.sequences.Sequence
import kotlin.sequences.emptySequence

@ApiSerializable
data class MCTag(
    val text: String,
    val style: String
) : MCElementDetails {
    override fun toMCElement(): MCElement = MCElement(defaultText = "", details = this)

    override fun textContent(): Sequence<String> = emptySequence()
}
