/*
 * Header state for code discussion channels that turns on the members counter and keeps the
 * discussion content it was created from.
 */
package circlet.code

import circlet.code.api.M2ChannelContentCodeDiscussion
import circlet.m2.headers.M2ContactHeaderContext
import circlet.m2.headers.M2ContactHeaderStateExt

internal class CodeDiscussionHeaderStateExt(
    val content: M2ChannelContentCodeDiscussion,
    context: M2ContactHeaderContext
) : M2ContactHeaderStateExt(context) {
    override val showMembersCounter: Boolean
        get() = true
}
