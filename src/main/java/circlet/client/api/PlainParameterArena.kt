/*
 * Arena of PlainParameterRecord, split into one arena id per parameter bundle.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.Arena
import kotlin.reflect.KClass

object PlainParameterArena : Arena {
    override val type: KClass<out ARecord>
        get() = PlainParameterRecord::class

    override val prefix: String
        get() = "PlainParameters_"

    override val single: Boolean
        get() = false

    /**
     * Returns the bundle's partition id, which every PlainParameterRecord uses by default.
     */
    fun arenaId(bundleId: String): String {
        return partitionedArenaId(bundleId)
    }
}
