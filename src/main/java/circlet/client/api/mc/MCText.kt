/*
 * Describes a text element with its content, a markdown flag and an optional accessory.
 * textContent yields the content first and then any text from the accessory. The converter passes
 * on only the content and the accessory.
 */
package circlet.client.api.mc

import circlet.platform.api.serialization.ApiSerializable

import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

@ApiSerializable
data class MCText(
    val content: String,
    val markdown: Boolean,
    val accessory: MCElement?
) : MCElementDetails {

    override fun toMCElement(): MCElement = MCElement(defaultText = "", details = this)

    override fun textContent(): Sequence<String> =
        sequenceOf(content) + accessory.textContentOrEmpty()
}
