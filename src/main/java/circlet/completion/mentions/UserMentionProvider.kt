/*
 * Maps a profile picked in go-to search to mention data under the key "p", and links a user
 * mention to the member page.
 */
package circlet.completion.mentions

import circlet.client.api.Navigator
import circlet.client.api.OrgMemberLocation
import circlet.client.api.englishFullName
import circlet.common.mentions.MentionData
import circlet.gotoEverything.GotoItem
import circlet.gotoEverything.providers.GotoProfile

internal class UserMentionProvider : MentionProvider {
    override val key: String
        get() = "p"

    /**
     * The link is built from clientView1 rather than id, and the !! throws NullPointerException
     * when clientView1 is null.
     */
    override fun link(id: String?, clientView1: String?): OrgMemberLocation = Navigator.m.member(clientView1!!)

    override fun data(gotoItem: GotoItem): MentionData? {
        val profile = gotoItem.details as? GotoProfile ?: return null
        val memberProfile = profile.profile ?: return null

        // The id, username and English full name go into the mention, so both the login and the
        // display name are kept.
        return data(memberProfile.id, memberProfile.username, memberProfile.englishFullName())
    }
}
