package libraries.collections

import java.util.concurrent.CopyOnWriteArraySet

/**
 * Each change copies the whole set, so it suits small sets.
 */
object Collections {

    /**
     * A set that is iterated far more often than changed: iteration sees a snapshot, so elements
     * may be added or removed while it is being iterated, from any thread.
     */
    fun <T> fastSet(): MutableSet<T> = CopyOnWriteArraySet()
}
