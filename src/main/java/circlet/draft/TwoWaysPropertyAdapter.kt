/*
 * Builds a two-way adapter between a mutable source property and a converted target property,
 * bound to the receiver's lifetime.
 */
package circlet.draft

import libraries.coroutines.extra.Lifetimed
import runtime.reactive.MutableProperty

fun <T, S> Lifetimed.twoWaysPropertyAdapter(
    source: MutableProperty<S>, sourceToTarget: (S) -> T, targetToSource: (T) -> S,
    updateSourceOnTargetChange: (T, T) -> Boolean,
    updateOnSourceChange: (S, T) -> Boolean
): MutableProperty<T> = TwoWaysPropertyAdapter(
    lifetime, source, sourceToTarget, targetToSource,
    updateSourceOnTargetChange, updateOnSourceChange
)
