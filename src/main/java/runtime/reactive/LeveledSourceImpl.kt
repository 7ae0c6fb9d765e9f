/*
 * Fans a source out to one signal per subscription level, subscribed for the constructor's
 * lifetime; each upstream value fires on every level's signal, and forEach attaches to the chosen
 * level's signal.
 */
package runtime.reactive

import libraries.coroutines.extra.Lifetime

internal class LeveledSourceImpl<T>(lifetime: Lifetime, source: Source<T>) : LeveledSource<T> {

    private val signalByLevel = SubscriptionLevel.values().associateWithTo(mutableMapOf()) {
        Signal.create<T>()
    }

    init {
        source.forEach(lifetime) { value ->
            SubscriptionLevel.values().forEach { level ->
                signalByLevel.getValue(level).fire(value)
            }
        }
    }

    override fun forEach(lifetime: Lifetime, level: SubscriptionLevel, sink: (T) -> Unit) {
        signalByLevel.getValue(level).forEach(lifetime, sink)
    }
}
