package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

/**
 * Arena for the per-user emoji list; the record id is always "0", so at most one record lives
 * here.
 */
object FrequentlyUsedEmojisArena : Arena {
    override val type: KClass<FrequentlyUsedEmojisRecord> = FrequentlyUsedEmojisRecord::class
    override val prefix: String get() = "freq_emojis"

    /**
     * There's going to be single record (if nothing weird happens)
     */
    override val single: Boolean
        get() = true
}
