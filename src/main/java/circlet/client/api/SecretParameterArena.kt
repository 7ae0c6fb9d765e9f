/*
 * Arena for SecretParameterRecord under the "SecretParameters_" prefix, not single, with ids
 * obtained by passing a bundleId to partitionedArenaId.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.Arena
import kotlin.reflect.KClass

object SecretParameterArena : Arena {
    override val type: KClass<out ARecord>
        get() = SecretParameterRecord::class

    override val prefix: String
        get() = "SecretParameters_"

    override val single: Boolean
        get() = false

    fun arenaId(bundleId: String): String {
        return partitionedArenaId(bundleId)
    }
}
