/*
 * Maps a team picked in go-to search to mention data under the key "t", and links a team mention
 * to the team page by its id.
 */
package circlet.completion.mentions

import circlet.client.api.Navigator
import circlet.common.mentions.MentionData
import circlet.gotoEverything.GotoItem
import circlet.gotoEverything.providers.GotoTeam
import circlet.platform.client.resolve
import runtime.routing.Location

internal class TeamMentionProvider : MentionProvider {
    override val key: String
        get() = "t"

    override fun link(id: String?, clientView1: String?): Location = Navigator.team(id)

    override fun data(gotoItem: GotoItem): MentionData? {
        val team = gotoItem.details as? GotoTeam ?: return null
        // If the item holds no team reference, or the reference does not resolve, no mention is
        // produced.
        val tdTeam = team.team?.resolve() ?: return null
        // Teams pass null as the third value, where user mentions pass the English full name.
        return data(tdTeam.id, tdTeam.name, null)
    }
}
