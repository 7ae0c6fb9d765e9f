/*
 * Wraps each value in FluxSourceItem.Update, then suspends until the stored reaction has handled
 * it.
 */
package circlet.platform.client

internal class DurableInitializedUpdater(private val reaction: suspend (FluxSourceItem.Update<Any>) -> Unit) {
    suspend operator fun invoke(value: Any) {
        reaction(FluxSourceItem.Update(value))
    }
}
