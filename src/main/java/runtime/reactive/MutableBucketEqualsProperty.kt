package runtime.reactive

import libraries.coroutines.extra.Lifetime

interface MutableBucketEqualsProperty<T> : BucketEqualsProperty<T>, MutableProperty<T>

/**
 * Keeps one signal per compared value, so a change notifies only the watchers of the old and the
 * new value instead of every watcher. [capacity] is the initial size of that table.
 */
internal class MutableBucketEqualsPropertyImpl<T>(capacity: Int, value: T) : MutableBucketEqualsProperty<T> {
    private val property = PropertyImpl(value)
    private val buckets = HashMap<T, Signal<Boolean>>(capacity)

    override var value: T
        get() = property.value
        set(value) {
            val old = property.value
            // An equal value returns without firing, so no bucket hears of a change that did not
            // happen.
            if (old == value) return
            // The value is stored before the buckets fire, so a watcher reading value sees the new
            // one; old watchers get false, new ones true.
            property.value = value
            buckets[old]?.fire(false)
            buckets[value]?.fire(true)
        }

    override fun forceNotify() = property.forceNotify()

    override fun forEach(lifetime: Lifetime, sink: (T) -> Unit) = property.forEach(lifetime, sink)

    /**
     * Buckets are created on first use and never removed, so the table grows with each distinct
     * value compared.
     */
    private fun bucket(other: T): Signal<Boolean> = buckets.getOrPut(other) { Signal.create() }

    override fun liveEquals(other: T): Boolean {
        // Only the bucket of other is tracked, so a cell reading liveEquals(a) reruns only when
        // the value becomes or stops being a.
        CellTracker.trackAccess(this, bucket(other))
        return value == other
    }

    override fun forEachEqual(lifetime: Lifetime, other: T, sink: (Boolean) -> Unit) {
        if (lifetime.isTerminated) return
        sink(value == other)
        bucket(other).forEach(lifetime, sink)
    }

    override fun toString(): String = property.toString()
}
