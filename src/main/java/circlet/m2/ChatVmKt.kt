/*
 * Looks up the client arenas the chat code reads from, either by a partitioned id derived from a
 * chat id or by a fixed name. Each helper suspends on lookupArena and forwards the optional trace
 * string.
 */
package circlet.m2

import circlet.client.api.ChatArena
import circlet.client.api.ChatRecordArena
import circlet.client.api.partitionedArenaId
import circlet.platform.client.ClientArena
import circlet.platform.client.KCircletClient

suspend fun chatArena(client: KCircletClient, id: String, trace: String = ""): ClientArena =
    client.arena.lookupArena(ChatArena.partitionedArenaId(id), trace = trace)

suspend fun chatRecordArena(client: KCircletClient, id: String, trace: String = ""): ClientArena =
    client.arena.lookupArena(ChatRecordArena.partitionedArenaId(id), true, trace)

/**
 * Like chatRecordArena and chatContactGroupsArena, this passes true as the second lookupArena
 * argument, unlike chatArena and chatContactsArena.
 */
suspend fun chatUnreadStatusArena(client: KCircletClient): ClientArena = client.arena.lookupArena("m2-status", true)

suspend fun chatContactGroupsArena(client: KCircletClient, trace: String = ""): ClientArena =
    client.arena.lookupArena("m2-groups", true, trace)

suspend fun chatContactsArena(client: KCircletClient, trace: String = ""): ClientArena =
    client.arena.lookupArena("m2-contacts", trace = trace)
