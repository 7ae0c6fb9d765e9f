/*
 * Describes the extension arena for ProfileOnboardingRecord: a fixed prefix, the single flag set,
 * and PeopleArena as its parent.
 */
package circlet.client.api

import circlet.platform.api.Arena
import circlet.platform.api.ExtArena
import kotlin.reflect.KClass

object ProfileOnboardingArena : ExtArena {
    override val type: KClass<ProfileOnboardingRecord> = ProfileOnboardingRecord::class
    override val prefix: String = "ppl-onbrd"
    override val single: Boolean = true
    override val parent: Arena = PeopleArena
}
