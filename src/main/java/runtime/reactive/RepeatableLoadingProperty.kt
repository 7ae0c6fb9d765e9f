/*
 * Exposes a loading value that reloads whenever repeat() is called, by feeding a Unit trigger
 * property into load.
 */
package runtime.reactive

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed

class RepeatableLoadingProperty<T : Any>(
    override val lifetime: Lifetime,
    loadFunction: suspend Lifetimed.() -> T
) : Property<LoadingValue<out T>>, Lifetimed {

    // Forcing a notification on this property triggers a reload
    private val repeat = mutableProperty(Unit)

    private val property = load(repeat) {
        loadFunction()
    }

    /**
     * Reads and subscriptions both delegate to the inner loading property.
     */
    override val value: LoadingValue<T> get() = property.value

    override fun forEach(lifetime: Lifetime, sink: (LoadingValue<out T>) -> Unit) {
        property.forEach(lifetime, sink)
    }

    fun repeat() {
        // The trigger's value is always Unit, so only a forced notification can signal a reload.
        repeat.forceNotify()
    }
}
