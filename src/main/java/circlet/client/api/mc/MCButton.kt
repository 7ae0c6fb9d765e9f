/*
 * Serializable button element with text, a style, an action and an optional disabled flag that
 * defaults to null.
 */
package circlet.client.api.mc

import circlet.platform.api.serialization.ApiSerializable
import kotlin.sequences.Sequence
import kotlin.sequences.emptySequence

@ApiSerializable
data class MCButton(val text: String, val style: String, val action: MCAction, val disabled: Boolean? = null) : MCElementDetails {
    override fun toMCElement(): MCElement {
        return MCElement("", this)
    }

    /**
     * Yields nothing, so the button's text is not reported as text content.
     */
    override fun textContent(): Sequence<String> {
        return emptySequence()
    }
}
