package runtime.reactive

import libraries.coroutines.extra.Lifetime

/**
 * A [MutableProperty] which allows to suspend its sinks.
 *
 * This class is _NOT_ thread-safe.
 */
public class SuspendableProperty<T>(public val baseProperty: MutableProperty<T>) : MutableProperty<T> {
    /**
     * While this holds a value, forEach drops every notification coming from baseProperty.
     */
    public var suspendedValue: Maybe<T> = Maybe.None

    public override var value: T
        get() = baseProperty.value
        set(value) {
            baseProperty.value = value
        }

    /**
     * Suspends the sinks when executing [action].
     *
     * It doesn't execute any sink manually, i.e., sinks won't be forcefully notified. Instead, the sinks will be
     * notified only if the value changed, unless [forceNotify] is `true`.
     *
     * @param forceNotify Whether to force the notification of sinks. Note that forcing the notification of sinks
     *        doesn't mean that the sinks will be notified when executing [action] but that the sinks will be
     *        notified when the operation completed.
     *
     * @param action Actions to be taken while suspending.
     */
    public inline fun <U> suspendChanges(forceNotify: Boolean, action: () -> U): U {
        return try {
            // Snapshot taken before action, so the finally block can compare it with the final
            // value.
            suspendedValue = Maybe.Just(baseProperty.value)
            action()
        } finally {
            val suspended = suspendedValue as? Maybe.Just

            suspendedValue = Maybe.None
            // Sinks get at most one notification per call, and none if the value ends where it
            // started, unless forced.
            if (forceNotify || (suspended != null && suspended.value != baseProperty.value)) {
                forceNotify()
            }
        }
    }

    /**
     * Sets the value and forces the sinks notification.
     */
    public inline fun setForceNotify(value: T) {
        try {
            // Suspending first keeps the set itself from reaching sinks; forceNotify below then
            // notifies them once, even for an unchanged value.
            suspendedValue = Maybe.Just(baseProperty.value)
            this.value = value
        } finally {
            suspendedValue = Maybe.None
            forceNotify()
        }
    }

    override fun forceNotify() {
        baseProperty.forceNotify()
    }

    override fun forEach(lifetime: Lifetime, sink: (T) -> Unit) {
        baseProperty.forEach(lifetime) { value ->
            if (!suspendedValue.hasValue) {
                sink(value)
            }
        }
    }

    override fun toString(): String = baseProperty.toString()
}
