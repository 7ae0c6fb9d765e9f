package circlet.platform.api

import kotlin.reflect.KClass

/**
 * A kind of arena: a single arena's id is its prefix, a non-single one has many arenas whose ids
 * start with the prefix.
 */
interface Arena {
    val prefix: String
    val type: KClass<out ARecord>
    val single: Boolean
}

private const val TOMBSTONE_ARENA_SUFFIX = "__ts"

/**
 * The client-only arena that holds this arena's tombstone records. It starts with the prefix, so
 * it is found by the same lookup as the arena itself.
 */
fun Arena.tombstoneId(): String = prefix + TOMBSTONE_ARENA_SUFFIX

/**
 * Any arena id ending in "__ts" counts, whatever its prefix.
 */
fun isTombstoneArena(arenaId: String): Boolean = arenaId.endsWith(TOMBSTONE_ARENA_SUFFIX)
