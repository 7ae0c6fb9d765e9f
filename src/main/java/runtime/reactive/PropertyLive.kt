/*
 * Reading live records the access with CellTracker before returning value; writing just sets
 * value.
 */
package runtime.reactive

val <T> Property<T>.live: T
    get() {
        CellTracker.trackAccess(this)
        return value
    }

var <T> MutableProperty<T>.live: T
    get() {
        CellTracker.trackAccess(this)
        return value
    }
    set(value) {
        this.value = value
    }
