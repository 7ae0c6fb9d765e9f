/*
 * Turns JSON records into ARecord objects on the Default dispatcher, pairing each with its own
 * JSON and etag, and returns them with the refs the shared call context holds afterwards.
 */
package circlet.platform.client

import circlet.platform.api.ARecord
import circlet.platform.api.CallContextImpl
import circlet.platform.api.RefResolver
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import circlet.platform.client.arenas.Etag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import libraries.coroutines.extra.Lifetime
import runtime.json.JsonObject

suspend fun deserializeInBackground(
    lifetime: Lifetime,
    refResolver: ArenaManager,
    records: List<Pair<JsonObject, Etag>>,
    registry: ExtendableSerializationRegistry
): RefTasksResult {

    // One context serves every record, so refs from the whole batch end up in it.
    val context = CallContextImpl(registry, refResolver)


    return withContext(Dispatchers.Default) {
        val list = records.map {
            // Tombstone parsing is tried first; only when it yields null does the registry
            // deserialize the full record.
            val record = deserializeTombstone<ARecord>(it.first, context) ?: registry.deserialize(
                it.first,
                context
            ) as ARecord
            ResolvedRecord(record, it.first, it.second)
        }

        RefTasksResult(list, context.refs)
    }
}


fun uiRefResolver(lifetime: Lifetime, arena: ArenaManager): RefResolver {
    return arena
}
