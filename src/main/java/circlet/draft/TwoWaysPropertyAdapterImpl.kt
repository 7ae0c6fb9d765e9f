package circlet.draft

import libraries.coroutines.extra.Lifetime
import runtime.reactive.MutableProperty
import runtime.reactive.mutableProperty

/**
 * A property of type T kept in step with [source] of type S while [lifetime] lasts. A change of the
 * source is taken over when updateOnSourceChange(newSource, currentValue) says so; a value set here
 * is written back to the source when updateSourceOnTargetChange(oldValue, newValue) says so.
 */
class TwoWaysPropertyAdapter<T, S>(
    lifetime: Lifetime,
    private val source: MutableProperty<S>,
    sourceToTarget: (S) -> T,
    private val targetToSource: (T) -> S,
    private val updateSourceOnTargetChange: (T, T) -> Boolean,
    updateOnSourceChange: (S, T) -> Boolean
) : MutableProperty<T> {
    /**
     * The first value always comes from the source, whatever updateOnSourceChange would say.
     */
    private val target: MutableProperty<T> = mutableProperty(sourceToTarget(source.value))

    init {
        source.forEach(lifetime) { s ->
            if (updateOnSourceChange(s, target.value)) target.value = sourceToTarget(s)
        }
    }

    override var value: T
        get() = target.value
        set(newValue) {
            val old = target.value
            // Target is set before the source write, so the source listener sees the new target
            // value. If updateOnSourceChange then returns true, target is replaced with
            // sourceToTarget of the written source.
            target.value = newValue
            if (updateSourceOnTargetChange(old, newValue)) source.value = targetToSource(newValue)
        }

    /**
     * Only target's subscribers are notified; the source is left alone.
     */
    override fun forceNotify() = target.forceNotify()

    override fun forEach(lifetime: Lifetime, sink: (T) -> Unit) = target.forEach(lifetime, sink)
}
