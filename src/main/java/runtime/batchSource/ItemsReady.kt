/*
 * Items count as ready once a list exists, even an empty one.
 */
package runtime.batchSource

import libraries.coroutines.extra.Lifetimed

private object ItemsReady : (Lifetimed, List<*>?) -> Boolean {
    override fun invoke(lifetimed: Lifetimed, items: List<*>?): Boolean {
        return items != null
    }
}
