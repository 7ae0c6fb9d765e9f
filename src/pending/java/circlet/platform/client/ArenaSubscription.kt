package circlet.platform.client

import circlet.platform.api.FluxId
import circlet.platform.api.services.impl.parse_Array_String
import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.channels.ReceiveChannel
import libraries.coroutines.extra.LifetimeSource

/**
 * firstConnection is shared across calls; only the first call with a given BooleanRef skips the
 * reconnect.
 */
suspend fun ArenaManager.subscribeArenas(flux: FluxId, firstConnection: BooleanRef, lt: LifetimeSource): ReceiveChannel<Array<String>> {
    val updates = channel<Array<String>>(flux, client.api, lt) {
        val context = CallContext(client.api)
        // Each payload gets its own CallContext, which is returned alongside the parsed arenas.
        val arenas = parse_Array_String(it.payload, context)
        ParseResult(arenas, context)
    }
    // On every connection after the first one, arenas that already exist have to be reconnected
    if (!firstConnection.element) {
        reconnectExistingArenas(lt)
    }
    else {
        // Clearing the flag sends every later call with this BooleanRef down the reconnect branch.
        firstConnection.element = false
    }
    return updates
}
