/*
 * Serializable menu action context for the Sidebar.Team menu, carrying the menu id and the team.
 */
package circlet.client.api.mc

import circlet.client.api.TD_Team
import circlet.platform.api.annotations.HttpApiMenuActionContext
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
@HttpApiMenuActionContext(["Sidebar.Team"])
class TeamMenuActionContext(
    override val menuId: String,
    val team: TD_Team
) : MenuActionContext
