/*
 * Describes the extension arena for ProfileLocationsRecord: a fixed prefix, the single flag set,
 * and PeopleArena as its parent.
 */
package circlet.client.api

import circlet.platform.api.Arena
import circlet.platform.api.ExtArena
import kotlin.reflect.KClass

object ProfileLocationArena : ExtArena {
    override val type: KClass<ProfileLocationsRecord> = ProfileLocationsRecord::class
    override val prefix: String = "ppl-loc-main"
    override val single: Boolean = true
    override val parent: Arena = PeopleArena
}
