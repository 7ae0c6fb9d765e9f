/*
 * Recomputes a cell when a dependency changes. Each call takes the next lifetime, optionally
 * dispatches to the UI, and calculates inside a tracking frame so that fresh reads register again.
 * A result or failure is reported only while that lifetime is alive.
 */
package runtime.reactive

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.priratia.KLoggers
import runtime.dispatchIf
import runtime.ui
import runtime.uiDispatch

private val log = KLoggers.logger("runtime/Cellable.kt")

internal class CellableHandler(
    private val thisCellable: Lifetimed,
    private val lifetimes: SequentialLifetimes,
    private val reactOnDependencies: Ref.ObjectRef<((Any?, Boolean) -> Unit)?>,
    private val calculateValue: suspend (Lifetime) -> Any?,
    private val reportNewValue: (Any?) -> Unit,
    private val reportFailure: (Throwable) -> Unit
): (Any?, Boolean) -> Unit {
    override fun invoke(prop: Any?, dispatch: Boolean) {
        if (thisCellable.lifetime.isTerminated) return
        val next = lifetimes.next()
        uiDispatch.dispatchIf(dispatch) {
            if (next.isTerminated) return@dispatchIf
            // Changes read in this frame call the handler held in the ref with dispatch false; !!
            // throws if the ref is empty.
            CellTracker.frameAccess(next, { reactOnDependencies.element!!.invoke(it, false) }) {
                // UNDISPATCHED runs the coroutine up to its first suspension right away, so reads
                // made before it happen inside the frame and are tracked.
                GlobalScope.launch(ui, CoroutineStart.UNDISPATCHED) {
                    try {
                        val ret = calculateValue(next)

                        if (next.isTerminated) return@launch
                        reportNewValue(ret)
                    } catch (th: Throwable) {
                        if (next.isTerminated) return@launch
                        log.warn(th)
                        reportFailure(th)
                    }
                }
            }
        }
    }
}
