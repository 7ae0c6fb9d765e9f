/*
 * Non-single arena that holds EmojiReactionRecord values.
 */
package circlet.client.api

import circlet.platform.api.Arena

import kotlin.reflect.KClass

object EmojiReactionArena : Arena {
    override val type: KClass<EmojiReactionRecord> = EmojiReactionRecord::class
    override val prefix = "era"
    override val single: Boolean = false

    /**
     * Joins prefix and group with no separator, so group abc gives eraabc.
     */
    fun arenaId(group: String): String = "$prefix${group}"
}
