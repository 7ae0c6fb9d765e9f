/*
 * Extension arena that attaches ES_ServiceDetails to its parent ServiceArena, under the prefix
 * Apps-dtl that ES_ServiceDetails uses as its default arenaId.
 */
package circlet.client.api.apps

import circlet.platform.api.Arena
import circlet.platform.api.ExtArena

import kotlin.reflect.KClass

object ServiceDetailsArena : ExtArena {
    override val parent: Arena = ServiceArena
    override val type: KClass<ES_ServiceDetails> = ES_ServiceDetails::class
    override val prefix: String = "Apps-dtl"
    override val single: Boolean = true
}
