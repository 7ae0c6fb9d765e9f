/*
 * untrack delegates to CellTracker, and lazyVM runs its initializer with render-in-process checks
 * suspended.
 */
@file:JvmName("CellTrackerKt")

package runtime.reactive

import libraries.priratia.KLoggers

private val log = KLoggers.logger("runtime/CellTracker.kt")


fun <T> untrack(action: () -> T): T = CellTracker.untrack(action)
inline fun <T> lazyVM(crossinline initializer: () -> T): Lazy<T> = lazy {
    DevCellTrackerChecks.suspendRenderInProcessChecks { initializer() }
}
