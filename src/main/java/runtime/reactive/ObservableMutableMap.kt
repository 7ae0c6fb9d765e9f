/*
 * A map that writes each change into an insertion-ordered LinkedHashMap store and announces
 * changes that alter a value as ObservableMap.Change records on a pausable batch signal. Every
 * mutation fires a list, batchChange passes those lists on, and change flattens them into single
 * records. Reads go straight to the store.
 */
package runtime.reactive

import libraries.coroutines.extra.Lifetime

class ObservableMutableMap<K, V : Any> private constructor(
        initial: Map<K, V> = emptyMap(),
        private val store: MutableMap<K, V> = LinkedHashMap<K, V>().apply { putAll(initial) }
) : Map<K, V>, ObservableMap<K, V> {

    // Subscribes to batchChange and forwards each record of a batch one at a time, in list order.
    override val change: Source<ObservableMap.Change<K, V>> = (object : Source<ObservableMap.Change<K, V>> {
        override fun forEach(lifetime: Lifetime, sink: (ObservableMap.Change<K, V>) -> Unit) {
            batchChange.forEach(lifetime) {
                it.forEach(sink)
            }
        }
    })

    private val _batchChange = PausableBatchSignal<ObservableMap.Change<K, V>>()
    val batchChange: Source<Iterable<ObservableMap.Change<K, V>>> = _batchChange

    // Changes made inside the action are delivered together once the signal is resumed.
    fun bulk(action: (observable: ObservableMap<K, V>) -> Unit) {
        _batchChange.paused = true
        try {
            action(this)
        } finally {
            // Runs in finally so the signal resumes even if the action throws.
            _batchChange.paused = false
        }
    }

    fun put(key: K, value: V): V? {
        val prev = store.put(key, value)

        // Writing an equal value fires nothing: put("a", 1) twice fires once, with prev null.
        if (prev != value)
            _batchChange.fire(listOf(ObservableMap.Change(key, prev, value)))

        return prev
    }

    operator fun set(key: K, value: V) {
        put(key, value)
    }

    fun remove(key: K): V? {
        val prev = store.remove(key)
        // Since V is non-null, a null prev means the key was absent, so nothing fires.
        if (prev != null)
            _batchChange.fire(listOf(ObservableMap.Change(key, prev, null)))
        return prev
    }

    fun putAll(from: Map<out K, V>) {
        val changes = from.entries.mapNotNull {
            val prev = store.put(it.key, it.value)
            // Entries whose value is unchanged are dropped, but fire is still called with the
            // remaining list, which may be empty.
            ObservableMap.Change(it.key, prev, it.value).takeIf { prev != it.newValue }
        }
        _batchChange.fire(changes)
    }

    fun clear() {
        // Keys are copied first because remove changes the store while looping, and each removal
        // fires its own batch.
        store.keys.toList().forEach {
            remove(it)
        }
    }

    override val entries: Set<Map.Entry<K, V>>
        get() = store.entries
    override val keys: Set<K>
        get() = store.keys
    override val size: Int
        get() = store.size
    override val values: Collection<V>
        get() = store.values

    override fun containsKey(key: K) = store.containsKey(key)

    override fun containsValue(value: V) = value?.run { store.containsValue(this) } ?: false

    override fun get(key: K) = store[key]

    override fun isEmpty() = store.isEmpty()

    companion object {
        // The only way to build one from outside. The initial entries are copied into the store
        // without firing any change.
        fun <K, V : Any> create(initial: Map<K, V>) = ObservableMutableMap<K, V>(initial)
    }
}
