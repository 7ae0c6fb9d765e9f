package runtime.reactive

import libraries.coroutines.extra.Lifetime

interface BucketEquals<T> {

    /**
     * One-off check; forEachEqual is the form tracked over a lifetime.
     */
    fun liveEquals(other: T): Boolean

    // reports to the sink whether this equals other, for as long as lifetime lives
    fun forEachEqual(lifetime: Lifetime, other: T, sink: (Boolean) -> Unit)
}
