/*
 * Stores a list of project sidebar items as a record with an arena id and an id; archived defaults
 * to false and temporaryId to null.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class ProfileProjectSidebarSettings(
    override val arenaId: String,
    override val id: String,
    val settings: List<ProjectSidebarItem>,
    override val archived: Boolean = false,
    override val temporaryId: String? = null
) : ARecord
