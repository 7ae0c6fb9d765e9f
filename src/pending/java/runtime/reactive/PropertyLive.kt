package runtime.reactive

val <T> Property<T>.live: T
    get() {
        CellTracker.trackAccess(this)
        return value
    }

val <T> MutableProperty<T>.live: T
    get() {
        CellTracker.trackAccess(this)
        return value
    }

fun <T> MutableProperty<T>.setLive(value: T) {
    // Plain assignment; unlike the live getter, nothing is tracked here.
    this.value = value
}
