/*
 * Base class for text builders: inside a block, +"a" then +"b" gives the content "ab". build()
 * combines content, markdown and accessory.
 */
package circlet.client.api.mc

@MCMarker
abstract class MC_TEXT_BASE(val markdown: Boolean, public var content: String = "") : MCBuilder<MCText> {
    protected var accessory: MCElement? = null
    public operator fun String.unaryPlus() {
        content += this
    }

    override fun build(): MCText = MCText(content, markdown, accessory)
}
