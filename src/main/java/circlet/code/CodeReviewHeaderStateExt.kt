/*
 * Header state for code review feed channels, turning on the members counter and the channel info
 * popup and holding the feed content.
 */
package circlet.code

import circlet.code.api.M2ChannelContentCodeReviewFeed
import circlet.m2.headers.M2ContactHeaderContext
import circlet.m2.headers.M2ContactHeaderStateExt

internal class CodeReviewHeaderStateExt(
    val content: M2ChannelContentCodeReviewFeed,
    context: M2ContactHeaderContext
) : M2ContactHeaderStateExt(context) {
    override val showMembersCounter: Boolean
        get() = true

    override val hasChannelInfoPopup: Boolean
        get() = true
}
