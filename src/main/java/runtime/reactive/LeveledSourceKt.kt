/*
 * Wraps this source in a per-level fan-out bound to lifetime.
 */
package runtime.reactive

import libraries.coroutines.extra.Lifetime

public fun <T> Source<T>.leveled(lifetime: Lifetime): LeveledSource<T> {
    return LeveledSourceImpl(lifetime, this)
}
