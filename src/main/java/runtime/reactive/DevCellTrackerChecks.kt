/*
 * Inline hooks for render-in-process checks; here both just run the given action, and message is
 * ignored.
 */
package runtime.reactive

@PublishedApi
internal object DevCellTrackerChecks {
    inline fun <T> suspendRenderInProcessChecks(action: () -> T): T {
        return action()
    }

    inline fun checkRenderNotInProcess(message: String, action: () -> Unit) {
        action()
    }
}
