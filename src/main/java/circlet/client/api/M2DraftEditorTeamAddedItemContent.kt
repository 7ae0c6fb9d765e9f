/*
 * Chat item content that refers to a team and carries an id and a title.
 */
package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class M2DraftEditorTeamAddedItemContent(
    val id: String,
    val team: Ref<TD_Team>,
    val title: String,
) : M2ItemContentDetails {
    /**
     * Only link copying is overridden here.
     */
    override fun canCopyLink(): Boolean = true
}
