/*
 * Caches values produced by a suspending createValue in an SLRUMap of CompletableDeferred, so
 * concurrent get calls for one key share a single creation. The mutex guards only the map lookup
 * and insert, while creation runs outside it. Callers that find an existing entry await its
 * result, and a creation failure removes the placeholder and is rethrown to every waiter.
 */
package libraries.collections

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SLRUCache<K, V>(
  protectedQueueSize: Int,
  probationalQueueSize: Int,
  onDropFromCache: (K, V) -> Unit = { _, _ -> },
  private val createValue: suspend (K) -> V
) {
  private val mutex = Mutex()

  private val values = SLRUMap<K, CompletableDeferred<V>>(
    protectedQueueSize = protectedQueueSize,
    probationalQueueSize = probationalQueueSize,
    onDropFromCache = { key, value ->
      if (value.isCompleted && !value.isCancelled) {
        onDropFromCache(key, value.getCompleted())
      }
    }
  )

  suspend fun get(key: K): V {
    // Lookup and insert happen together under the lock, so only one caller per key gets isNew
    // true.
    val (isNew, deferredValue) = mutex.withLock {
      val value = values[key]
      if (value == null) {
        val created = CompletableDeferred<V>()
        values[key] = created
        return@withLock true to created
      } else {
        return@withLock false to value
      }
    }

    if (isNew == false) {
      return deferredValue.await()
    }

    val createdValue = try {
      createValue(key)
    } catch (e: Throwable) {
      // NonCancellable lets the cleanup run even when the failure is this coroutine's own
      // cancellation.
      withContext(NonCancellable) {
        mutex.withLock {
          // The identity check spares a newer entry stored for the key after this one was removed.
          if (values[key] === deferredValue) {
            values.remove(key)
          }
        }
      }
      deferredValue.completeExceptionally(e)
      throw e
    }
    deferredValue.complete(createdValue)
    return deferredValue.await()
  }

  suspend fun remove(key: K): V? {
    val oldValue = mutex.withLock {
      values.remove(key)
    }

    // A still-pending entry makes remove suspend until creation finishes, and rethrows if creation
    // failed.
    return oldValue?.await()
  }

}
