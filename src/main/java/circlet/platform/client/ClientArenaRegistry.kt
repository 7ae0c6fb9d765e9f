/*
 * Keeps a process-wide map from record classes to their Arena, so callers can look up an arena or
 * its id prefix by record type. Looking up a type that was never registered throws
 * IllegalStateException.
 */
package circlet.platform.client

import circlet.platform.api.ARecord
import circlet.platform.api.Arena
import runtime.async.EmptyAnnotation
import kotlin.reflect.KClass

@EmptyAnnotation
object ClientArenaRegistry {
    private val _arenas = mutableSetOf<Arena>()
    private val _arenaTypes = mutableMapOf<KClass<out ARecord>, Arena>()

    fun arena(type: KClass<out ARecord>): Arena {
        return _arenaTypes[type] ?: error("$type is not registered")
    }

    fun arenaIdPrefix(type: KClass<out ARecord>): String {
        return _arenaTypes[type]?.prefix ?: error("$type is not registered")
    }

    /**
     * Registering the same arena again does nothing, but registering a different arena for a type
     * that is already mapped throws IllegalStateException.
     */
    fun register(arena: Arena) {
        if (arena !in _arenas) {
            _arenas.add(arena)
            if (_arenaTypes.containsKey(arena.type)) {
                error("${arena.type} is already registered")
            } else {
                _arenaTypes[arena.type] = arena
            }
        }
    }
}
