package runtime.reactive

import libraries.coroutines.extra.Lifetime

/** Map that reports every change of an entry */
interface ObservableMap<K, V> : Map<K, V> {
    val change: Source<Change<K, V>>

    /** A null [oldValue] means the key was added, a null [newValue] that it was removed */
    data class Change<K, out V>(val key: K, val oldValue: V?, val newValue: V?)

    companion object {
        // V is non-null, so a null in a Change can only mean an added or removed key.
        fun <K, V : Any> mutable(initial: Map<K, V> = emptyMap()): ObservableMutableMap<K, V> =
            ObservableMutableMap.create(initial)
    }
}

/** Set that reports every added and removed element */
interface ObservableSet<T> : Set<T> {
    val change: Source<Change<T>>

    sealed class Change<out T> {
        data class Add<out T>(val newValue: T) : Change<T>()
        data class Remove<out T>(val oldValue: T) : Change<T>()
    }

    companion object {
        fun <T> mutable(initial: Set<T> = emptySet()): ObservableMutableSet<T> = ObservableMutableSet(initial)
    }
}

class ObservableMutableSet<T>(initial: Set<T>) : ObservableSet<T>, AbstractMutableSet<T>() {
    /**
     * The initial set is copied into a LinkedHashSet, so iteration keeps insertion order and later
     * changes to initial are not seen.
     */
    private val store = LinkedHashSet(initial)
    private val changeSignal = Signal.create<ObservableSet.Change<T>>()

    override val change: Source<ObservableSet.Change<T>> get() = changeSignal

    override val size: Int get() = store.size

    /**
     * Fires only when the set really changed; adding a present element or removing a missing one
     * is silent.
     */
    override fun add(element: T): Boolean =
        store.add(element).also { if (it) changeSignal.fire(ObservableSet.Change.Add(element)) }

    override fun remove(element: T): Boolean =
        store.remove(element).also { if (it) changeSignal.fire(ObservableSet.Change.Remove(element)) }

    override fun contains(element: T): Boolean = store.contains(element)

    override fun iterator(): MutableIterator<T> = object : MutableIterator<T> {
        private val inner = store.iterator()
        // Remembers the element from next, since the inner iterator's remove does not say what it
        // removed.
        private var last: Maybe<T> = Maybe.None

        override fun hasNext(): Boolean = inner.hasNext()
        override fun next(): T = inner.next().also { last = Maybe.Just(it) }
        override fun remove() {
            // Removing through the iterator is reported like remove().
            inner.remove()
            (last as? Maybe.Just<T>)?.let { changeSignal.fire(ObservableSet.Change.Remove(it.value)) }
        }
    }
}

/** List that can be shared and changed in place */
interface ObservableList<T> : List<T> {
    companion object {
        fun <T> mutable(): ObservableMutableList<T> = ObservableMutableList()
    }
}

class ObservableMutableList<T> : ObservableList<T>, MutableList<T> by ArrayList()
