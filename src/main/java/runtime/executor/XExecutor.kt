/*
 * Wraps a source of loading values so the executor's execution count goes up each time the stream
 * enters Loading and down each time it leaves it. Each value reaches the sink before the count
 * changes. When the lifetime ends, any increments not yet matched are undone.
 */
package runtime.executor

import libraries.coroutines.extra.Lifetime
import runtime.reactive.LoadingValue
import runtime.reactive.Source
import runtime.reactive.debounceLoading
import runtime.reactive.distinctUntilChanged
import runtime.reactive.scanPreviousToCurrent

fun <T> Source<LoadingValue<T>>.bindExecutor(executor: XExecutor): Source<LoadingValue<T>> =
    object : Source<LoadingValue<T>> { override fun forEach(lt: Lifetime, sink: (LoadingValue<T>) -> Unit) {
        // Net increments held by this subscription. For example, a non-loading value followed by
        // Loading makes it 1, and a later non-loading value brings it back to 0.
        var counter = 0

        this@bindExecutor.debounceLoading().distinctUntilChanged { it }
            .scanPreviousToCurrent()
            .forEach(lt) { (prev, value) ->
                sink(value)
                val prevLoading = prev is LoadingValue.Loading
                val nextLoading = value is LoadingValue.Loading
                // Only a change between loading and non-loading moves the count. Two Loading
                // values in a row, or two non-loading ones, leave it as it is.
                if (!prevLoading && nextLoading) {
                    counter++
                    executor.incrementExecutionCount()
                } else if (prevLoading && !nextLoading) {
                    counter--
                    executor.decrementExecutionCount()
                }
            }

        lt.add {
            // release execution counts still held when the lifetime ends
            repeat(counter) {
                executor.decrementExecutionCount()
            }
        }
    } }
