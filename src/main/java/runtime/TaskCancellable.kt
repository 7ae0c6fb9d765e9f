/*
 * Adapts a Future to Cancellable without interrupting a task already running.
 */
package runtime

import java.util.concurrent.Future

class TaskCancellable(val future: Future<*>) : Cancellable {
    override fun cancel() {
        future.cancel(false)
    }
}
