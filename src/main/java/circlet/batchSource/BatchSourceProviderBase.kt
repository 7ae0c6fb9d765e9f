/*
 * Base for batch source providers that holds the lifetime and client, creates its own updated
 * signal and prints only the concrete class name.
 */
package circlet.batchSource

import circlet.platform.client.KCircletClient
import libraries.coroutines.extra.Lifetime
import runtime.batchSource.BatchSourceProvider
import runtime.batchSource.SortableItem
import runtime.reactive.Signal

abstract class BatchSourceProviderBase<T : SortableItem>(val lifetime: Lifetime, val client: KCircletClient) : BatchSourceProvider<T> {
    override val updated: Signal<Unit> = Signal.create()

    override fun toString(): String {
        return "${this::class.simpleName}"
    }
}
