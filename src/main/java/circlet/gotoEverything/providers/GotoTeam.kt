/*
 * Carries a team reference, its starred flag and an optional member count as the details of a
 * go-to item.
 */
package circlet.gotoEverything.providers

import circlet.client.api.TD_Team
import circlet.gotoEverything.GotoItemDetails
import circlet.platform.api.Ref

class GotoTeam(val team: Ref<TD_Team>, val starred: Boolean, val membersCount: Int? = null) : GotoItemDetails
