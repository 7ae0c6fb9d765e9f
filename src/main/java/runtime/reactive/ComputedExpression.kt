/*
 * Caches the result of a lambda run under CellTracker dependency tracking and re-evaluates it
 * lazily. When a tracked dependency reports a change, the cached value is demoted from Actual to
 * Previous and maybeChanged fires. The next read of value then either reruns the lambda or
 * promotes the old result again, depending on areDepsChanged. isChanged builds on the same states
 * to tell callers whether a fresh read gives a different result.
 */
package runtime.reactive

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import kotlin.reflect.KProperty

class ComputedExpression<T>(
    override val lifetime: Lifetime,
    private val expression: Lifetimed.() -> T,
) : Computed<T>, Lifetimed {

    override val value: T
        get() {
            // Registers this expression as read by any enclosing tracking frame, so that frame
            // reacts when maybeChanged fires.
            CellTracker.trackAccess(this, maybeChanged)
            return when (val currentValue = lastValue) {
                is CachedComputedValue.Actual -> currentValue.value
                is CachedComputedValue.Previous -> {
                    // The accumulated set is taken and replaced before checking, so dependencies
                    // reported during the check or a recompute go into a fresh set.
                    val dependenciesMightHaveChanged = this.dependenciesMightHaveChanged
                    this.dependenciesMightHaveChanged = mutableSetOf()

                    // Only recompute if one of the touched dependencies really changed
                    val dependenciesChanged = areDepsChanged(dependenciesMightHaveChanged)
                    if (dependenciesChanged) {
                        compute()
                    } else {
                        // No real change, so the old result becomes Actual again without running
                        // expression, and later reads return it directly.
                        lastValue = CachedComputedValue.Actual(currentValue.value)
                        currentValue.value
                    }
                }
                is CachedComputedValue.None -> compute()
            }
        }

    private fun compute(): T {
        // Each evaluation gets its own lifetime from SequentialLifetimes, and expression runs with
        // that lifetime as its receiver.
        val dependencyTrackingLifetime = dependencyTrackingLifetimes.next()
        return CellTracker.frameAccess(
            lifetime = dependencyTrackingLifetime,
            onChange = { dependency ->
                dependenciesMightHaveChanged.add(dependency)

                // A dependency may have changed: demote the cached value and notify listeners
                val prevValue = lastValue
                if (prevValue is CachedComputedValue.Actual) {
                    // Only the Actual to Previous transition fires, so several dependency changes
                    // before the next read produce a single notification.
                    lastValue = CachedComputedValue.Previous(prevValue.value)
                    maybeChanged.fire()
                }
            },
            action = {
                expression(dependencyTrackingLifetime)
            },
        ).also {
            lastValue = CachedComputedValue.Actual(it)
        }
    }

    override operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return value
    }

    /**
     * None counts as changed and Actual as unchanged; for Previous it reads value, which may rerun
     * expression, and compares by equality, e.g. Previous(3) recomputing to 3 gives false.
     */
    fun isChanged(): Boolean {
        return when (val currentValue = lastValue) {
            is CachedComputedValue.None -> true
            is CachedComputedValue.Actual -> false
            is CachedComputedValue.Previous -> {
                val newValue = value
                currentValue.value != newValue
            }
        }
    }

    /**
     * Starts as None so the first read computes; the unchecked cast lets the one None object serve
     * any T.
     */
    private var lastValue: CachedComputedValue<T> = CachedComputedValue.None as CachedComputedValue<T>
    /**
     * Dependencies reported by onChange since the last read of a Previous value.
     */
    private var dependenciesMightHaveChanged = mutableSetOf<Any?>()
    private var dependencyTrackingLifetimes = SequentialLifetimes(lifetime)
    private var maybeChanged = Signal.create<Unit>()
}
