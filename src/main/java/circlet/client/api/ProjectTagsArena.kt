/*
 * Declares the extension arena for project tag records under the prefix prj-tag, with ProjectArena
 * as parent and flagged single.
 */
package circlet.client.api

import circlet.platform.api.Arena
import circlet.platform.api.ExtArena
import kotlin.reflect.KClass

object ProjectTagsArena : ExtArena {
    override val prefix: String
        get() = "prj-tag"
    override val type: KClass<ProjectTagsRecord>
        get() = ProjectTagsRecord::class
    override val parent: Arena
        get() = ProjectArena
    override val single: Boolean
        get() = true
}
