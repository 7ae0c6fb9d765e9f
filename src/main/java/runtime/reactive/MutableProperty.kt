package runtime.reactive

/** Property whose value can be replaced; subscribers are notified of each new value */
interface MutableProperty<T> : Property<T> {
    override var value: T

    /** Notifies the subscribers with the current value even though it did not change */
    fun forceNotify()
}

fun <T> mutableProperty(value: T): MutableProperty<T> = Property.createMutable(value)

fun <T> property(value: T): Property<T> = Property.create(value)

/**
 * One shared instance; its Property<Nothing?> type fits any Property<T?>, which wrap relies on.
 */
val NULL_PROPERTY: Property<Nothing?> = property(null)

/**
 * JvmName avoids a JVM clash with mutableProperty(value), which has the same erased signature.
 */
@JvmName("toMutableProperty")
fun <T> T.mutableProperty(): MutableProperty<T> = mutableProperty(this)
