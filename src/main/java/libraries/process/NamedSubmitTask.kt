/*
 * Runs an action under a given thread name inside the sticky MDC wrapper, catching any Throwable
 * so that a failing action is only logged as a warning.
 */
package libraries.process

import libraries.io.ThreadUtil
import libraries.priratia.MDC

private class NamedSubmitTask(private val name: String, private val mdc: MDC.StickyMDC, private val action: () -> Unit) : Runnable {
    override fun run() {
        ThreadUtil.threadName(name) {
            mdc.syncWrapped {
                try {
                    action()
                } catch (t: Throwable) {
                    log.warn(t) { "Failed to complete IO $name task. ${t.message}" }
                }
            }
        }
    }
}
