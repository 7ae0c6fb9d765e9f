package runtime.reactive

/**
 * Maps the [MutableProperty] to a [SuspendableProperty].
 */
public fun <T> MutableProperty<T>.suspendable(): SuspendableProperty<T> = SuspendableProperty(this)
