/*
 * Builds text that can carry one accessory. Each with* call overwrites the inherited accessory
 * field, so only the last icon, tag or image set is kept. Styles default to PRIMARY.
 */
package circlet.client.api.mc

@MCMarker
class MC_ACCESSORIZED_TEXT(markdown: Boolean) : MC_TEXT_BASE(markdown) {
    fun withIcon(name: String, style: String = MCStyle.PRIMARY) {
        accessory = MCIcon(name, style).toMCElement()
    }

    fun withTag(text: String, style: String = MCStyle.PRIMARY) {
        accessory = MCTag(text, style).toMCElement()
    }

    fun withImage(src: String) {
        accessory = MCImage(src).toMCElement()
    }
}
