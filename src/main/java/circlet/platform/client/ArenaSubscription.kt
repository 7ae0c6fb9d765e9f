/*
 * Opens the arena update channel for a flux and decides whether existing arenas must be
 * reconnected. Each payload is parsed into a string array with its own call context. The
 * firstConnection flag is shared across calls, so only the first subscription skips reconnection.
 */
package circlet.platform.client

import circlet.platform.api.CallContextImpl
import circlet.platform.api.FluxId
import circlet.platform.api.services.impl.parse_Array_String
import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.channels.ReceiveChannel
import libraries.coroutines.extra.LifetimeSource

internal suspend fun ArenaManager.subscribeArenas(flux: FluxId<Array<String>>, firstConnection: BooleanRef, lt: LifetimeSource): ReceiveChannel<Array<String>> {
    val updates = flux.channel(client.api, lt) {
        val context = CallContextImpl(client.api.registry, this)
        val arenas = it.payload.parse_Array_String(context)
        ParseResult(arenas, context)
    }
    // On every connection after the first one, arenas that already exist have to be reconnected
    if (!firstConnection.element) {
        reconnectExistingArenas(lt)
    }
    else {
        // Clearing the flag makes every later call reconnect existing arenas.
        firstConnection.element = false
    }
    return updates
}
