/*
 * Builds reactive helpers on reactOnce, which evaluates an expression under a nested lifetime and
 * records what it reads through CellTracker.frameAccess. It calls back once areDepsChanged
 * confirms that a recorded dependency changed. autorun, reaction and reactWhen call reactOnce
 * again from that callback, so tracking continues after each change. Notifications pass through
 * TransactionalCellReactionsTracker, so inside an action they wait for the action's end.
 */
package runtime.reactive

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.nested
import libraries.priratia.KLoggers

private val log = KLoggers.logger { "runtime/TrCellable.kt" }

fun <T> action(actionHandler: () -> T): T {
    return TransactionalCellReactionsTracker.action(actionHandler)
}

/**
 * Each run gets a fresh nested lifetime. On change, that lifetime is terminated before the
 * recursive call reruns the effect.
 */
fun <T> Lifetimed.autorun(effect: Lifetimed.() -> T): Unit {
    val nestedLifetime = lifetime.nested()
    this.reactOnce({ effect(nestedLifetime) }) {
        nestedLifetime.terminate()
        autorun(effect)
    }
}

/**
 * Tracking is re-armed before the comparison, so later changes are still caught when the reaction
 * is skipped. The reaction fires only on inequality: 3 then 3 does nothing, while 3 then 4 calls
 * it with 4.
 */
private fun <T> Lifetimed.reactionNextSteps(
    expression: () -> T,
    previousExpressionResult: T,
    reaction: (T) -> Unit) {
    val expressionResult = this.reactOnce({ expression() }) { prevExpressionResult ->
        this.reactionNextSteps(expression, prevExpressionResult, reaction)
    }
    if (previousExpressionResult != expressionResult) reaction(expressionResult)
}

fun <T> Lifetimed.reaction(
        expression: () -> T,
        initialReaction: Boolean = true,
        reaction: Lifetimed.(T) -> Unit) {
    // Every call of the reaction receives sequentialLifetimes.next(). With initialReaction false,
    // the first call with the current result is skipped.
    val sequentialLifetimes = SequentialLifetimes(lifetime)
    val expressionResult = reactOnce({ expression() }) { prevExpressionResult ->
        reactionNextSteps(expression, prevExpressionResult) {
            expressionResult -> sequentialLifetimes.next().reaction(expressionResult) }
    }
    if (initialReaction) sequentialLifetimes.next().reaction(expressionResult)
}

fun Lifetimed.reactWhen(
        expression: () -> Boolean,
        initialReaction: Boolean = true,
        reaction: Lifetimed.() -> Unit) {
    val sequentialLifetimes = SequentialLifetimes(lifetime)
    reactOnce({ expression() }) { prevExpressionResult ->
        reactionNextSteps(expression, prevExpressionResult) {
            // This fires only on a changed value that is true, so false to true reacts but true to
            // false does not.
            expressionResult -> if (expressionResult) sequentialLifetimes.next().reaction() }
    }
    if (initialReaction) sequentialLifetimes.next().reaction()
}

// Computed dependencies found to be changed are cached in the tracker until the current action ends.
fun areDepsChanged(dependenciesMightHaveChanged: Set<Any?>): Boolean =
    dependenciesMightHaveChanged.any { dependency ->
        when (dependency) {
            is ComputedExpression<*> ->
                when {
                    // An empty set yields false, and any dependency that is not a
                    // ComputedExpression counts as changed. A cached entry or a terminated
                    // lifetime answers before isChanged is evaluated.
                    TransactionalCellReactionsTracker.changedComputed.contains(dependency) -> true
                    dependency.lifetime.isTerminated -> true
                    else -> {
                        val changed = dependency.isChanged()
                        if (changed) {
                            TransactionalCellReactionsTracker.changedComputed.add(dependency)
                        }
                        changed
                    }
                }
            else -> true
        }
    }

// Evaluates the expression while tracking its dependencies and calls the reaction
// with the evaluated result once any of those dependencies has changed.
private fun <T> Lifetimed.reactOnce(expression: () -> T, reaction: (T) -> Unit): T {
    val nestedLifetime = lifetime.nested()
    var prevExpressionResult: Maybe<T> = Maybe.None
    var dependenciesMightHaveChanged: MutableSet<Any?> = mutableSetOf()

    // Inside an action this runs once, at the action's end. The set is replaced before reacting,
    // so the next evaluation records into a fresh one.
    val internalReaction = {
        val dependenciesChanged = areDepsChanged(dependenciesMightHaveChanged)
        dependenciesMightHaveChanged = mutableSetOf()
        if (dependenciesChanged) {
            nestedLifetime.terminate()
            reaction((prevExpressionResult as Maybe.Just<T>).value)
        }
    }

    return CellTracker.frameAccess(
        nestedLifetime,
        {
            dependenciesMightHaveChanged.add(it)
            TransactionalCellReactionsTracker.triggerReaction(internalReaction)
        },
        {
            val r = expression()
            prevExpressionResult = Maybe.Just(r)
            r
        })
}

fun <T> Computed<T>.toProperty(lifetime: Lifetime): Property<T> {
    // The property is seeded with the current value, then autorun keeps it in sync while lifetime
    // lasts.
    val property = mutableProperty(this.value)
    lifetime.autorun {
        property.value = this@toProperty.value
    }
    return property
}

val <T> Computed<T>.live: T
    get() = value

fun <T> Lifetimed.computed(expression: Lifetimed.() -> T): Computed<T> {
    return ComputedExpression(lifetime, expression)
}

fun <T> computed(value: T): Computed<T> {
    return ConstComputed(value)
}
