package runtime.reactive

import libraries.coroutines.extra.Lifetime

/** Order in which subscribers of a [LeveledSource] get each value: all of one level before the next */
enum class SubscriptionLevel {
    High,
    Normal,
    Low
}

/** Source whose subscribers choose a [SubscriptionLevel] */
interface LeveledSource<T> {
    /**
     * Example: a High sink sees each value before any Normal or Low sink does.
     */
    fun forEach(lifetime: Lifetime, level: SubscriptionLevel, sink: (T) -> Unit)
}
