/*
 * Pairs a full-text search label with the search area it covers.
 */
package circlet.gotoEverything

class GotoFTSDescription(val description: String, val area: SearchAreaPresentation)
