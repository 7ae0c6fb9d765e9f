/*
 * Describes one match inside a hit: its snippet, match type, optional info text and status badge,
 * and a starred flag.
 */
package circlet.gotoEverything

class SearchHitMatch(
    val snippet: String,
    val type: SearchHitMatchType,
    val info: String? = null,
    val status: StatusBadge? = null,
    val starred: Boolean = false
)
