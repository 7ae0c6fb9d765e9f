/*
 * Caches items by key, each built with its own LifetimeSource that is terminated when the item is
 * evicted. Every access stamps the access time and records a viewer lifetime that pins the entry
 * until that lifetime ends. item and forEach take the mutex; lookupLocked does not.
 */
package runtime.utils

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.LifetimeSource
import runtime.defaultTimeService
import runtime.ui

class LifetimedRetainer<TKey, TItem>(private val numberToKeepAlive: Int) {
  internal val mutex = Mutex()
  private val alive = mutableMapOf<TKey, ItemWrapper>()

  suspend fun item(
    viewerLifetime: Lifetime,
    key: TKey,
    value: suspend (Lifetime) -> TItem
  ): TItem = mutex.withLock {
    // The factory runs while the mutex is held, so concurrent requests for one key build it only
    // once.
    val wrapper = alive[key] ?: (LifetimeSource()
      .let { ls -> ItemWrapper(key, value(ls), ls) }
      .also { alive[key] = it })
    touch(wrapper, viewerLifetime)
    wrapper.item.also { cleanDead() }
  }

  private fun touch(wrapper: ItemWrapper, viewerLifetime: Lifetime) {
    wrapper.lastAccess = defaultTimeService.now()
    if (wrapper.channelLifetime.isTerminated) {
      throw IllegalStateException(
        "can't add lifetime to already terminated wrapper"
      )
    }
    wrapper.keepers.add(viewerLifetime)
    // Unpinning runs later in a coroutine on ui, so the entry stays kept until that coroutine gets
    // the mutex.
    viewerLifetime.add {
      GlobalScope.launch(ui) {
        mutex.withLock {
          wrapper.keepers.removeAll { it == viewerLifetime }
        }
      }
    }
  }

  fun lookupLocked(viewerLifetime: Lifetime, key: TKey): TItem? {
    val wrapper = alive[key]
    val item = if (wrapper != null) {
      touch(wrapper, viewerLifetime)
      wrapper.item
    } else {
      null
    }
    cleanDead()
    return item
  }

  suspend fun forEach(foo: suspend (TItem) -> Unit) {
    mutex.withLock { alive.values.forEach { foo(it.item) } }
  }

  // Over capacity: terminate and drop the least recently accessed entry that no viewer keeps.
  private fun cleanDead() {
    // At most one entry goes per call: with a limit of 2 and three entries, the oldest unkept one
    // is dropped; if all are kept, none is.
    if (alive.size > numberToKeepAlive) {
      alive.filter { it.value.keepers.size == 0 }
        .minByOrNull { it.value.lastAccess }
        ?.let {
          alive[it.key]!!.channelLifetime.terminate()
          alive.remove(it.key)
        }
    }
  }

  inner class ItemWrapper(
    val key: TKey,
    val item: TItem,
    val channelLifetime: LifetimeSource,
    var lastAccess: Long = defaultTimeService.now()
  ) {
    val keepers = mutableListOf<Lifetime>()
  }
}
