/*
 * Keeps a reactive SyncableEntity property filled from an EntityStorage and a suspending fetcher.
 * startLoad and applyLocalUpdate both go through startSync. startSync skips the request when the
 * running sync mode already includes it; otherwise it ends the previous job's lifetime, marks the
 * entity as syncing and launches the IO on the ui dispatcher. load reads storage, decides whether
 * to fetch, then stores and publishes the result. The private setters change syncMode and the
 * syncing flag together, so the two stay in step.
 */
package circlet.common.entity

import circlet.common.entity.EntitySyncMode.LoadFetchIfMissing
import circlet.common.entity.EntitySyncMode.LoadForceFetch
import circlet.common.entity.EntitySyncMode.LoadStorageOnly
import circlet.common.entity.EntitySyncMode.StoreMode

import java.util.concurrent.CancellationException

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.delay
import libraries.coroutines.extra.launch

import runtime.ui
import runtime.reactive.Maybe
import runtime.reactive.MutableProperty
import runtime.reactive.Property
import runtime.reactive.SequentialLifetimes
import libraries.priratia.KLoggers

private val LOG = KLoggers.logger("app-state/EntitySource.kt")

/**
 * Loads an entity from [storage] and, when needed, from [fetcher].
 */
class EntitySource<TEntity>(
    private val lifetime: Lifetime,
    internal val storage: EntityStorage<TEntity>,
    private val delayedIO: Boolean = false,
    private val name: String = "",
    private val fetcher: suspend () -> TEntity
) {

    // Each next() call ends the lifetime handed out before it, so a new sync cancels any running
    // one, and that cancelled job is only logged, not marked as failed.
    private val syncLifetimes = SequentialLifetimes(lifetime)

    // null value here means `not syncing`
    private var syncMode : EntitySyncMode? = null

    private val _entity: MutableProperty<SyncableEntity<TEntity>> = Property.createMutable(SyncableEntity.unknown())

    val entity: Property<SyncableEntity<TEntity>> get() = _entity

    fun startLoad(mode: EntitySyncMode.LoadMode) {
        // LoadForceFetch always goes ahead, while the other two modes go ahead only when the
        // entity holds no data yet.
        if ((mode == LoadStorageOnly || mode == LoadFetchIfMissing) && _entity.hasData) {
            // nothing to do
            return
        }

        startSync(mode) {
            load(mode)
        }
    }

    internal suspend fun load(mode: EntitySyncMode.LoadMode) {
        // Storage is read only until syncedFromStorage is set, and later loads go straight to the
        // fetch decision.
        if (!_entity.value.syncedFromStorage) {
            val storedValue = storage.load()
            setSyncedFromStorage(storedValue)
        }

        val shouldFetch = when (mode) {
            LoadStorageOnly -> false
            LoadFetchIfMissing -> !_entity.hasData
            LoadForceFetch -> true
            else -> throw IllegalStateException("Wat?")
        }

        if (!shouldFetch) {
            clearSyncing()
            return
        }

        val result = fetchWithTimeout()

        // With delayedIO the value is published at once and written to storage 8000 ms later. The
        // write runs under the source lifetime, not the sync lifetime, so a newer sync does not
        // cancel it.
        if (delayedIO) {
            setSuccess(result)

            // the fetched value is written to storage later, in the background
            launch(lifetime, ui) {
                delay(8000)
                storage.store(result)
            }
        } else {
            storage.store(result)
            setSuccess(result)
        }
    }

    fun applyLocalUpdate(data: TEntity) {
        startSync(StoreMode) {
            storage.store(data)
            setSuccess(data)
        }
    }

    private fun startSync(mode: EntitySyncMode, io: suspend () -> Unit) {
        val prevSyncMode = syncMode
        // When the running mode includes the requested one, the request is dropped; otherwise the
        // running job is replaced.
        if (prevSyncMode != null && prevSyncMode.includes(mode)) {
            // entity already syncing, nothing to do here
            return
        }

        val syncLt = syncLifetimes.next()

        setSyncing(mode)
        launch(syncLt, ui) {
            try {
                io()
                // io is expected to finish by publishing success or clearing syncing, and this
                // branch resets a flag left set.
                if (entity.syncing) {
                    LOG.error("Entity io finished but did not clear syncing flag. source = $name")
                    clearSyncing()
                }
            } catch (t: CancellationException) {
                LOG.debug(t, "Entity io canceled.")
            } catch (t: Throwable) {
                LOG.info(t, "Entity io failed.")
                setFailure(t)
            }
        }
    }

    internal suspend fun fetchWithTimeout(): TEntity {
        try {
            // A timeout is rethrown as EntityLoadTimeoutException so that it reaches the Throwable
            // branch and becomes a failure, not a logged cancellation.
            return withTimeout(5000) {
                fetcher()
            }
        } catch (e: TimeoutCancellationException) {
            throw EntityLoadTimeoutException(e)
        }
    }

    private fun setSyncing(mode: EntitySyncMode) {
        syncMode = mode
        _entity.setSyncing(true)
    }

    private fun clearSyncing() {
        syncMode = null
        _entity.setSyncing(false)
    }

    private fun setSyncedFromStorage(storedValue: Maybe<TEntity>) {
        _entity.value = _entity.value.copy(storedValue, syncedFromStorage = true)
    }

    private fun setSuccess(data: TEntity) {
        syncMode = null
        _entity.setSuccess(data)
    }

    private fun setFailure(reason: Throwable) {
        syncMode = null
        _entity.setFailure(reason)
    }
}
