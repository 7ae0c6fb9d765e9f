/*
 * Builds a storage for one entity type by creating an EntityPersistence from the parent
 * persistence, the type's simple class name and a storage version, then wrapping it with the
 * serialization and a load-failure callback.
 */
package circlet.common.entity

import libraries.priratia.KLogger
import libraries.priratia.KLoggers
import runtime.persistence.Persistence

private val LOG: KLogger = KLoggers.logger("app-state/EntityStorage.kt")

private const val ENTITY_PERSISTENCE_KEY_VERSION = "version"
private const val ENTITY_PERSISTENCE_KEY_CONTENT = "content"

internal inline fun <reified TEntity : Any> entityStorage(
    parentPersistence: Persistence,
    storageVersion: Int,
    serialization: EntitySerialization<TEntity>,
    noinline loadFailureHandler: () -> Unit = {}
): EntityStorageImpl<TEntity> {
    // The simple class name is used both as the entity name and to derive its persistence;
    // `simpleName` is null for anonymous classes, so `!!` throws for them.
    val entityName = TEntity::class.simpleName!!
    val entityPersistence = EntityPersistence(parentPersistence, entityName, storageVersion)
    return EntityStorageImpl(entityPersistence, entityName, serialization, loadFailureHandler)
}
