/*
 * Serializable MCElementDetails holding element pairs, which wraps itself in an MCElement with
 * empty default text.
 */
package circlet.client.api.mc

import circlet.platform.api.serialization.ApiSerializable
import kotlin.sequences.Sequence

@ApiSerializable
class MCFields(val fields: List<Pair<MCElement, MCElement>>) : MCElementDetails {
    override fun toMCElement(): MCElement {
        return MCElement("", this)
    }

    /**
     * Yields the first element's text and then the second's for each pair, in list order.
     */
    override fun textContent(): Sequence<String> = fields
        .asSequence()
        .flatMap { it.first.textContentOrEmpty() + it.second.textContentOrEmpty() }
}
