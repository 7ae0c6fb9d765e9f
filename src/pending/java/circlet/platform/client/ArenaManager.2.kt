package circlet.platform.client

import circlet.platform.api.ARecord
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import circlet.platform.api.isTemporary
import runtime.json.JsonObject
import runtime.json.getBoolean
import runtime.json.getString
import runtime.json.jsonObjectNode
import runtime.reactive.Property
import runtime.reactive.distinctUntilChanged
import runtime.reactive.filter
import runtime.reactive.mutableProperty
import runtime.reactive.ObservableMutableMap
import libraries.coroutines.extra.Lifetime
import libraries.priratia.KLogger
import libraries.priratia.KLoggers

internal val log: KLogger = KLoggers.logger { "ArenaManager" }

const val ARENA_CONNECT_CHUNK_THRESHOLD = 100  // trigger arena-connect if there's more than this many records to sync
const val ARENA_REFS_CHUNK_THRESHOLD = 100  // create refs if there's more than this many records to sync
const val ARENA_PARALLEL_RESOLVE = 2  // allow this many parallel refs/arena-connect calls

fun <T : ARecord> Ref<T>.property(): Property<T> {
    val resolver = resolver ?: noResolverError()
    // Only an ArenaRefResolver carries a client; any other resolver fails here with a
    // ClassCastException.
    val actualResolver = resolver as ArenaRefResolver
    return resolve().property(actualResolver.client)
}

suspend fun <T : ARecord> Ref<T>.propertyFetch(): Property<T> {
    val resolver = resolver ?: noResolverError()
    val actualResolver = resolver as ArenaRefResolver
    return resolveOrFetch().property(actualResolver.client)
}

fun <T : ARecord> Ref<T>.noResolverError(): Nothing =
    throw IllegalStateException("Impossible to resolve Ref<${selector()}> because RefResolver doesn't exist")

fun <T : ARecord> T.property(client: KCircletClient): Property<T> {
    // A temporary record has no server-side identity yet, so a Ref built from its id could not be
    // resolved.
    check(!isTemporary) { "can't create property from temporary record $this" }
    val arena = client.arena.lookupArenaUnsafe(arenaId)
    val ref: Ref<T> = Ref(id, arenaId, client.arena)
    return object : Property<T> {
        override val value: T get() = ref.resolve()
        override fun forEach(lifetime: Lifetime, sink: (T) -> Unit) {
            // Pushes only updates whose id matches this record; the cast to T rests on the id
            // match.
            arena.updates.filter { it.id == id }.forEach(lifetime) { sink(it as T) }
            // The current value is pushed after subscribing, so an update arriving in between is
            // not lost.
            if (!lifetime.isTerminated) {
                sink(value)
            }
        }
    }
}

fun <T : ARecord> Ref<T>.nullableProperty(arena: ClientArena): Property<T?> {
    return object : Property<T?> {
        override val value: T?
            get() {
                return resolveOrNull()
            }

        override fun forEach(lifetime: Lifetime, sink: (T?) -> Unit) {
            // distinctUntilChanged skips a repeated identical update, so sinks see each change
            // only once.
            arena.updates.filter { it.id == this@nullableProperty.id }.distinctUntilChanged { it }.forEach(lifetime) {
                sink(it as T?)
            }
            if (!lifetime.isTerminated) {
                sink(value)
            }
        }
    }
}

fun <T : ARecord> ClientArena.records(withArchived: Boolean = false): Sequence<T> {
    return allRecords<T>().run {
        if (!withArchived) filterNot { it.archived } else this
    }
}

fun <T : ARecord> ClientArena.recordsList(withArchived: Boolean = false): List<T> {
    return allRecordsList<T>().run {
        if (!withArchived) filterNot { it.archived } else this
    }
}

fun <T : ARecord> ClientArena.recordsLive(lifetime: Lifetime, withArchived: Boolean = false): Property<List<T>> {
    val ret = mutableProperty(records<T>(withArchived).toList())
    batchedUpdatedRecords.forEach(lifetime) {
        // The whole list is rebuilt once per batch, not once per record.
        ret.value = records<T>(withArchived).toList()
    }
    return ret
}

inline fun <reified T : ARecord> ClientArena.batchRecordsView(lifetime: Lifetime, comparator: Comparator<T>? = null): ObservableMutableMap<String, T> {
    // The initial snapshot excludes archived records; later batches keep this by removing records
    // that become archived.
    val ret = ObservableMutableMap.create(records<T>(false).associateBy { it.id })
    batchUpdates.forEach(lifetime) { update ->
        ret.bulk {
            val records = update.records.filterIsInstance<T>()
            // Sorting per batch sets the order of puts and removes, which decides the order
            // observers receive them in.
            val ordered = if (comparator != null) records.sortedWith(comparator) else records
            ordered.forEach {
                if (!it.archived) {
                    // a persisted record replaces the entry stored under its temporary id
                    if (!it.isTemporary && it.temporaryId != null)
                        // Drops the stale entry keyed by the temporary id, so one record never
                        // appears twice in the view.
                        ret.remove(it.temporaryId!!)
                    ret.put(it.id, it)
                } else {
                    ret.remove(it.id)
                }
            }
        }
    }
    return ret
}

fun serializeTombstone(ref: Ref<*>): JsonObject {
    return jsonObjectNode {
        put("id", ref.id)
        put("arenaId", ref.arenaId)
        put("__ts__", true)
    }
}

fun <T : ARecord> deserializeTombstone(json: JsonObject, context: CallContext): ARecord? {
    // Only JSON carrying a true "__ts__" flag is a tombstone; anything else yields null so the
    // caller can read it as a normal record.
    return if (json.getBoolean("__ts__") == true)
        context.registry.tombstone(Ref(json.getString("id")!!, json.getString("arenaId")!!), context)
    else
        null
}
