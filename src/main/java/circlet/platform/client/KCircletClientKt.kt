/*
 * Adds helpers to KCircletClient for persistence gated per key, a connected flag and websocket URL
 * building.
 */
@file:JvmName("KCircletClientKt")

package circlet.platform.client

import libraries.coroutines.extra.Lifetime
import libraries.priratia.KLogger
import libraries.priratia.KLoggers
import runtime.persistence.Persistence
import runtime.persistence.PersistenceKey
import runtime.reactive.Property
import runtime.reactive.property.map

private val log: KLogger = KLoggers.logger("kclient/KCircletClient.kt")

private const val apiVersion = "v1"

/**
 * Keys disabled in persistenceConfiguration get Persistence.devnull instead of a substorage.
 */
fun KCircletClient.persistence(storage: String, key: PersistenceKey): Persistence =
    if (persistenceConfiguration.enabled(key)) persistence.substorage(storage) else Persistence.devnull

fun KCircletClient.connected(lifetime: Lifetime): Property<Boolean> {
    return lifetime.map(connectionStatus) { it is ConnectionStatus.Connected }
}

fun webSocketUrl(serverUrl: String): String {
    val wsUrl = serverUrl.replace("http://", "ws://").replace("https://", "wss://")
    return wsUrl + "/api/$apiVersion/connect"
}
