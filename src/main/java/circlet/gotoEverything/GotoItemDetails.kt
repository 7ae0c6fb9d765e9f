package circlet.gotoEverything

import runtime.routing.Location

/**
 * What a go-to item stands for; presenters and navigation match on its class.
 */
interface GotoItemDetails

/**
 * Details of an item that opens a location when chosen.
 */
interface GotoItemDetailsWithLocation : GotoItemDetails {
    /**
     * The place navigation opens when the item is chosen.
     */
    val location: Location
}

/**
 * Opens the full-text search dialog over [area] with the typed [text].
 */
class SearchDialogDetails(val area: SearchAreaPresentation, val text: String) : GotoItemDetails
