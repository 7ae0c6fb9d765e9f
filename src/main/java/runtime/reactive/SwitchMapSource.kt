package runtime.reactive

import libraries.coroutines.extra.Lifetime

public class SwitchMapSource<T, U>(private val src: Source<T>, private val f: (T) -> Source<U>) : Source<U> {
    /**
     * Associates [sink] with this source.
     *
     * @param lifetime Lifetime of the subscription.
     */
    override fun forEach(lifetime: Lifetime, sink: (U) -> Unit) {
        // One per forEach call, so separate subscriptions never share inner lifetimes.
        val sequentialLifetimes = SequentialLifetimes(lifetime)
        return src.forEach(lifetime, SwitchMapSink(f as (Any?) -> Source<Any?>, sequentialLifetimes, sink as (Any?) -> Unit))
    }
}
