/*
 * Collects buttons in the order button() is called, and build() turns them into one group element
 * that keeps that order.
 */
package circlet.client.api.mc

@MCMarker
class MC_BUTTON_GROUP : MCBuilder<MCGroup> {
    val buttons = mutableListOf<MCElementDetails>()

    fun button(text: String, id: String, value: String, style: String = "PRIMARY", disabled: Boolean? = null) {
        // Each button's action pairs the given id and value, and disabled stays null unless the
        // caller passes it.
        buttons.add(MCButton(text, style, MCAction(id, value), disabled))
    }

    override fun build(): MCGroup = MCGroup(buttons.map { it.toMCElement() })
}
