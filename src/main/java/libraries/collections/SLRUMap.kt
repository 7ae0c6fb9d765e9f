/*
 * A map split into a probationary and a protected segment, each an access-ordered LinkedHashMap. A
 * put always lands in probation, and a later get moves the key into protected. When protected
 * overflows, its eldest entry is demoted back to probation; when probation overflows, its eldest
 * is dropped through onDropFromCache. keys, entries and values return fresh copies, so changing
 * them does not change the map.
 */
package libraries.collections

import kotlin.collections.LinkedHashMap

/**
 * Segmented Least Recently Used  Limit Map
 */
class SLRUMap<K, V>(
  val protectedQueueSize: Int,
  val probationalQueueSize: Int,
  private val onDropFromCache: (K, V) -> Unit = { _, _ -> }
) : MutableMap<K, V> {
  // The true flag orders entries by access, and removeEldestEntry runs after each insert. With
  // probationalQueueSize 2, a third new key drops the least recently used one.
  private val probationalQueue = object : LinkedHashMap<K, V>(10, 0.6f, true) {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>): Boolean {
      return when {
        size > probationalQueueSize -> {
          onDropFromCache(eldest.key, eldest.value)
          true
        }
        else -> false
      }
    }
  }

  private val protectedQueue = object : LinkedHashMap<K, V>(10, 0.6f, true) {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>): Boolean {
      return when {
        size > protectedQueueSize -> {
          // A demotion is itself a put into probation, so it can push probation's eldest out of
          // the map.
          probationalQueue.put(eldest.key, eldest.value)
          true
        }
        else -> false
      }
    }
  }

  private var probationalHits = 0
  private var protectedHits = 0
  private var misses = 0

  override fun get(key: K): V? {
    protectedQueue[key]
      ?.also {
        protectedHits++
        return it
      }

    // A probationary hit is promoted. If protected is then over its size, its least recently used
    // entry moves back to probation.
    probationalQueue.remove(key)
      ?.also {
        probationalHits++
        protectedQueue[key] = it
        return it
      }
    misses++
    return null
  }

  override fun put(key: K, value: V): V? {
    // Even a key that was protected goes back to probation. The old value is reported as dropped,
    // even when it is the same object as the new one.
    val oldValueInProtectedQueue = protectedQueue.remove(key)
    if (oldValueInProtectedQueue != null) {
      onDropFromCache(key, oldValueInProtectedQueue)
    }
    val oldValueInProbationQueue = probationalQueue.put(key, value)
    if (oldValueInProbationQueue != null) {
      onDropFromCache(key, oldValueInProbationQueue)
    }
    // The protected value wins when the key was somehow in both segments.
    return oldValueInProtectedQueue ?: oldValueInProbationQueue
  }

  // An explicit removal also fires onDropFromCache for the removed value.
  override fun remove(key: K): V? {
    protectedQueue
      .remove(key)
      ?.also {
        onDropFromCache(key, it)
        return it
      }
    probationalQueue
      .remove(key)
      ?.also {
        onDropFromCache(key, it)
        return it
      }
    return null
  }

  override val keys: MutableSet<K>
    get() {
      val jointKeys = HashSet<K>(protectedQueue.size + probationalQueue.size)
      jointKeys.addAll(protectedQueue.keys)
      jointKeys.addAll(probationalQueue.keys)
      return jointKeys
    }

  // Every entry is reported before the segments are emptied.
  override fun clear() {
    if (protectedQueue.isEmpty() == false) {
      protectedQueue.forEach {
        onDropFromCache(it.key, it.value)
      }
      protectedQueue.clear()
    }

    if (probationalQueue.isEmpty() == false) {
      probationalQueue.forEach {
        onDropFromCache(it.key, it.value)
      }
      probationalQueue.clear()
    }
  }

  override val size: Int
    get() = protectedQueue.size + probationalQueue.size

  // containsKey does not change access order, so it neither promotes a key nor delays its
  // eviction.
  override fun containsKey(key: K) = protectedQueue.containsKey(key) || probationalQueue.containsKey(key)

  override fun containsValue(value: V) = protectedQueue.containsValue(value) || probationalQueue.containsValue(value)

  override fun isEmpty() = protectedQueue.isEmpty() && probationalQueue.isEmpty()

  override fun putAll(from: Map<out K, V>) {
    from.forEach {
      put(it.key, it.value)
    }
  }

  override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
    get() {
      val set = HashSet<MutableMap.MutableEntry<K, V>>(protectedQueue.size + probationalQueue.size)
      set.addAll(protectedQueue.entries)
      set.addAll(probationalQueue.entries)

      return set
    }

  override val values: MutableCollection<V>
    get() {
      val values = ArrayList<V>(protectedQueue.size + probationalQueue.size)
      values.addAll(protectedQueue.values)
      values.addAll(probationalQueue.values)
      return values
    }
}
