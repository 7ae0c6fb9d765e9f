/*
 * Holds a resolved mention with one or two client spellings; equality and hashing use only
 * serverView.
 */
package circlet.common.mentions

import runtime.routing.Location

open class MentionData(val serverView: String, val location: Location, private val clientView1: String, private val clientView2: String? = null) {
    constructor(clientView: String, serverView: String, location: Location): this(serverView, location, clientView, null)

    /**
     * The second spelling wins when present.
     */
    val clientView get() = clientView2 ?: clientView1
    val clientViews get() = listOfNotNull(clientView1, clientView2)

    open fun md(hostUrl: String?) = "[$clientView](${location.href(hostUrl)})"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Classes must match exactly, so a LinkMentionData never equals a plain MentionData.
        if (other == null || this::class != other::class) return false

        other as MentionData

        if (serverView != other.serverView) return false

        return true
    }

    override fun hashCode(): Int = serverView.hashCode()
}
