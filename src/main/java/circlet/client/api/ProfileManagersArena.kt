/*
 * Describes the extension arena for ProfileManagersRecord: a fixed prefix, the single flag set,
 * and PeopleArena as its parent.
 */
package circlet.client.api

import circlet.platform.api.Arena
import circlet.platform.api.ExtArena
import kotlin.reflect.KClass

object ProfileManagersArena : ExtArena {
    override val type: KClass<ProfileManagersRecord> = ProfileManagersRecord::class
    override val prefix: String = "ppl-managers"
    override val single: Boolean = true
    override val parent: Arena = PeopleArena
}
