/*
 * A mention for a bare URL, used as its text and location.
 */
package circlet.common.mentions

import runtime.routing.Location

class LinkMentionData(
    url: String
) : MentionData(url, url, Location(url)) {
    override fun md(hostUrl: String?) = clientView
}
