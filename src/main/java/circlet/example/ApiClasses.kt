package circlet.example

import circlet.platform.api.serialization.ExtendableSerializationRegistry

private val registered = HashSet<ExtendableSerializationRegistry>()

/**
 * Registers the API classes and the arena tombstones into the registry that the clients use, and
 * the client arena types (initCircletArenas); the host does it once, before the first client is
 * created. A second call for the same registry does nothing.
 */
fun registerApiClasses(registry: ExtendableSerializationRegistry = ExtendableSerializationRegistry.global) {
    synchronized(registered) {
        if (!registered.add(registry)) return
        circlet.platform.api.services.impl.ApiClassesDeserializer(registry).registerDeserializers()
        circlet.client.api.impl.ApiClassesDeserializer(registry).registerDeserializers()
        circlet.code.api.impl.ApiClassesDeserializer(registry).registerDeserializers()
        circlet.client.api.impl.tombstones.registerArenaTombstones(registry)
        circlet.code.api.impl.tombstones.registerArenaTombstones(registry)
        circlet.arenas.initCircletArenas()
    }
}
