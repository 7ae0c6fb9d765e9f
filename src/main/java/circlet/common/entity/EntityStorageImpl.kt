/*
 * Keeps one entity as a string through an EntityPersistence, using an EntitySerialization to
 * convert it both ways. Loading maps a missing stored string and a deserialization error alike to
 * Maybe.None, so callers cannot tell corrupt data from no data. Storing wraps serialization and
 * persistence each in its own UserTiming event, both nested in one event for the whole store.
 */
package circlet.common.entity

import circlet.platform.api.UserTiming
import circlet.platform.api.event
import java.util.concurrent.CancellationException
import runtime.reactive.Maybe
import libraries.priratia.KLoggers

private val LOG = KLoggers.logger("app-state/EntityStorage.kt")

class EntityStorageImpl<TEntity>(
        private val persistence: EntityPersistence,
        private val entityName: String,
        private val serialization: EntitySerialization<TEntity>,
        private val loadFailureHandler: () -> Unit = {}
) : EntityStorage<TEntity> {

    override suspend fun load(): Maybe<TEntity> {
        val entityString = persistence.load() ?: return Maybe.None
        return try {
            Maybe.Just(serialization.deserialize(entityString))
        }
        catch (e: Throwable) {
            // Cancellation is rethrown, so a cancelled coroutine is neither logged as a
            // deserialization error nor turned into None.
            when (e) {
                is CancellationException -> throw e
                else -> {
                    if (LOG.isErrorEnabled) LOG.error(e, "Error deserializing '$entityName'.")
                    // Invoked only when deserialization fails, not when nothing is stored; by
                    // default it does nothing.
                    loadFailureHandler()
                    Maybe.None
                }
            }
        }
    }

    override suspend fun store(entity: TEntity) {
        UserTiming.event("EntityStorageImpl.store:$entityName") {
            // A serialization failure is logged and the entity is not persisted
            val entityString = try {
                UserTiming.event("EntityStorageImpl.serialize:$entityName") {
                    serialization.serialize(entity)
                }
            }
            catch (e: Throwable) {
                // Cancellation is rethrown rather than ending in the early return below.
                when (e) {
                    is CancellationException -> throw e
                    else -> {
                        if (LOG.isErrorEnabled) LOG.error(e, "Error serializing '$entityName'.")
                        // Leaves only the outer store event lambda, so store itself completes
                        // normally without throwing.
                        return@event
                    }
                }
            }
            UserTiming.event("EntityStorageImpl.persist:$entityName") {
                // Errors from persistence are not caught here and propagate to the caller of
                // store.
                persistence.store(entityString)
            }
        }
    }
}
