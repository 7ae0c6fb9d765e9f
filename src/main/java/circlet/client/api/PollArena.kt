package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

/**
 * Arena for PollRecord; polls carry their arena id, so the arena holds many records.
 */
object PollArena : Arena {
    override val type: KClass<PollRecord> = PollRecord::class
    override val prefix: String = "m2-polls"
    /**
     * Stays false to match the many-records layout described above.
     */
    override val single: Boolean = false
}
