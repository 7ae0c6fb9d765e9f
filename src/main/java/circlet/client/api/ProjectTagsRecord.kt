/*
 * Holds one project's tag list as an extension record of PR_Project, stored by default under the
 * ProjectTagsArena prefix.
 */
package circlet.client.api

import circlet.platform.api.ExtRecord
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ProjectTagsRecord(
        override val id: String,
        val tags: List<String>,
        override val arenaId: String = ProjectTagsArena.prefix
) : ExtRecord<PR_Project> {
    override val temporaryId: String? get() = null
    override val archived: Boolean get() = false
}
