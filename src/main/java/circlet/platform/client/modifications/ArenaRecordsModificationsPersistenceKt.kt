/*
 * Builds a modifications persistence for ARecord subtypes, stored under persistenceKey in the
 * client's persistence. Each record is serialized through the global serialization registry
 * together with its class simple name. Deserialization uses one shared call context bound to the
 * client arena, which gathers refs that are resolved after creation.
 */
@file:JvmName("ArenaRecordsModificationsPersistenceKt")

package circlet.platform.client.modifications

import circlet.platform.api.ARecord
import circlet.platform.api.CallContextImpl
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import circlet.platform.client.KCircletClient
import circlet.platform.client.deserializeTombstone
import circlet.platform.client.resolveRefs

import runtime.json.jsonObjectNode
import runtime.json.asObject

@Suppress("UNCHECKED_CAST")
suspend fun <T: ARecord> arenaRecordsModificationPersistence(persistenceKey: String, client: KCircletClient): ModificationsListPersistence<T> {
    val globalSerializationRegistry = ExtendableSerializationRegistry.global
    val callContext = CallContextImpl(globalSerializationRegistry, client.arena)
    val modificationsPersistence =
        DefaultModificationsPersistence.create<T>(client.persistence.substorage(persistenceKey),
            serializer = {
                jsonObjectNode {
                    put("className", it::class.simpleName)
                    ExtendableSerializationRegistry.global.serialize(it, it::class, this)
                }
            },
            deserializer = {
                val md = it.asObject()
                (deserializeTombstone<T>(md, callContext) as T?) ?: globalSerializationRegistry.deserialize(md, callContext) as T
            }
    )
    // Resolves the refs the call context holds at this point, with acceptUnresolved false, before
    // the persistence is returned.
    client.arena.resolveRefs(callContext.refs, acceptUnresolved = false)

    return modificationsPersistence
}
