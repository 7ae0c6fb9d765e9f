/*
 * A concrete text builder that adds nothing, so its accessory stays null.
 */
package circlet.client.api.mc

@MCMarker
class MC_TEXT(markdown: Boolean, content: String = "") : MC_TEXT_BASE(markdown, content)
