/*
 * Reports progress whenever any of loading, composing or filter changing is true; the lifetime is
 * ignored.
 */
package runtime.batchSource

import libraries.coroutines.extra.Lifetimed

private object AnyProgress : (Lifetimed, Boolean, Boolean, Boolean) -> Boolean {
    override fun invoke(lifetimed: Lifetimed, loading: Boolean, composing: Boolean, changingFilter: Boolean): Boolean {
        return loading || composing || changingFilter
    }
}
