/*
 * Queues reaction callbacks during an action and runs each queued one after the outermost action
 * returns. It also holds the per-action cache of changed computed expressions that areDepsChanged
 * uses.
 */
package runtime.reactive

import libraries.priratia.KLoggers
import runtime.async.EmptyAnnotation

private val log = KLoggers.logger("runtime/TrCellable.kt")

@EmptyAnnotation
object TransactionalCellReactionsTracker {
    private var triggeredReactions: MutableList<() -> Unit> = mutableListOf()

    var changedComputed: MutableSet<ComputedExpression<*>> = mutableSetOf()
    private var isAction = false

    fun triggerReaction(reaction: () -> Unit) {
        if (!isAction) {
            if (log.isWarnEnabled) log.warn("You should trigger reactions only in actions")
            reaction()
        } else if (!triggeredReactions.contains(reaction)) {
            triggeredReactions.add(reaction)
        }
    }

    fun <T> action(actionHandler: () -> T): T {
        // Nested actions run directly, so only the outermost one drains the queue. On failure, the
        // queue and cache are discarded and the error is rethrown.
        if (!isAction) {
            if (!triggeredReactions.isEmpty())
                throw ReactionsNotEmptyAtStartOfAction()
            isAction = true
            val result = try {
                CellTracker.untrack(actionHandler)
            } catch (e: Throwable) {
                isAction = false
                triggeredReactions = mutableListOf()
                changedComputed = mutableSetOf()
                throw e
            }
            // isAction is cleared before draining, so triggers raised by queued reactions run
            // immediately.
            isAction = false
            val reactionsToTrigger = triggeredReactions
            triggeredReactions = mutableListOf()
            for (reaction in reactionsToTrigger) {
                if (!triggeredReactions.contains(reaction)) {
                    reaction()
                } else if (log.isWarnEnabled) log.warn("chain reactions")
            }
            changedComputed = mutableSetOf()
            return result
        } else {
            return actionHandler()
        }
    }
}
