/*
 * Hands out lazily created lifetimes in sequence; switching, via next or clear, terminates the
 * previous one if it was instantiated.
 */
package runtime.reactive

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed

public class LazySequentialLifetimed(private val parentLifetime: Lifetime) {

    private var currentDef: LazyLifetimed? = null

    public fun next(): Lifetimed {
        val prevDef = currentDef
        // A previous one that was never read is returned again instead of being replaced.
        if (prevDef != null && prevDef.instantiatedLifetime == null) return prevDef

        LazyLifetimed(parentLifetime).also {
            setCurrentLifetimed(it)
            return it
        }
    }

    public fun clear(): Unit = setCurrentLifetimed(null)

    private fun setCurrentLifetimed(newDef: LazyLifetimed?) {
        currentDef?.instantiatedLifetime?.terminate()
        currentDef = newDef
    }
}
