/*
 * Serializable MCElementDetails grouping a list of elements; it wraps itself with empty default
 * text and takes its text content from its elements.
 */
package circlet.client.api.mc

import circlet.platform.api.serialization.ApiSerializable
import kotlin.sequences.Sequence

@ApiSerializable
data class MCGroup(val elements: List<MCElement>) : MCElementDetails {
    override fun toMCElement(): MCElement {
        return MCElement("", this)
    }

    override fun textContent(): Sequence<String> = elements.textContent()
}
